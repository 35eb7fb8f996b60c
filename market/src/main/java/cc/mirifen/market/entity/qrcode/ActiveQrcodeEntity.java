/*
 * Maps a qrcode's bind code to an activity number, under an Integer key.
 */
package cc.mirifen.market.entity.qrcode;

import java.io.Serializable;

/**
 * 活动二维码 (table active_qrcode)
 */
public class ActiveQrcodeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
    //二维码绑定码
    private String bindCode;
    //活动编号
    private String activeNo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * ActiveBaseInterface resolves both the qrcode and its activity from this value.
     */
    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    /**
     * Points at ActiveEntity's key.
     */
    public String getActiveNo() {
        return activeNo;
    }

    public void setActiveNo(String activeNo) {
        this.activeNo = activeNo;
    }
}
