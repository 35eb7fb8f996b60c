/*
 * Maps an activity, keyed by a String as ActiveMapper declares, with its name, bind code,
 * platform, type and invite count.
 */
package cc.mirifen.market.entity.activeBase;

import java.io.Serializable;

/**
 * 活动 (table active)
 */
public class ActiveEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //活动编号 主键
    private String activeNo;
    //活动名称
    private String activeName;
    //活动绑定码
    private String bindCode;
    //平台ID
    private Integer platformId;
    //活动类型
    private Integer activeType;
    //邀请人数
    private Integer inviteNum;

    /**
     * GrouponOrderService looks activities up by this number, taken from each groupon's activeNo.
     */
    public String getActiveNo() {
        return activeNo;
    }

    public void setActiveNo(String activeNo) {
        this.activeNo = activeNo;
    }

    /**
     * Shown on each groupon order view; when no activity is found the view shows 未知活动 instead.
     */
    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public Integer getActiveType() {
        return activeType;
    }

    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    /**
     * Boxed Integer, so an unset value reads as null, not 0, and unboxing it would throw.
     */
    public Integer getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(Integer inviteNum) {
        this.inviteNum = inviteNum;
    }
}
