/*
 * Maps a customer's participation in an activity, linked by bind code, with a participation status
 * and an order number, under an Integer key.
 */
package cc.mirifen.market.entity.invite;

import java.io.Serializable;

/**
 * 用户参与活动记录 (table active_customer)
 */
public class ActiveCustomerEntity implements Serializable {
    /**
     * Kept fixed so serialized copies stay readable while the field set stays the same.
     */
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
    //用户ID
    private String customerId;
    //活动绑定码
    private String bindCode;
    //参与状态
    private Integer status;
    //订单编号
    private String orderMainNo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Links to the activity through bindCode rather than activeNo.
     */
    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    /**
     * Boxed Integer; its codes are not interpreted in this class.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOrderMainNo() {
        return orderMainNo;
    }

    public void setOrderMainNo(String orderMainNo) {
        this.orderMainNo = orderMainNo;
    }
}
