/*
 * Maps a groupon started by one customer, keyed by the String inviteId as GrouponMapper declares.
 * It holds the activity number, starter, platform, the starter's order number and the isPrize
 * status.
 */
package cc.mirifen.market.entity.groupon;

import java.io.Serializable;

/**
 * 拼团 (table groupon)
 */
public class GrouponEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //拼团ID 主键
    private String inviteId;
    //活动编号
    private String activeNo;
    //团长ID
    private String customerId;
    //平台ID
    private Integer platformId;
    //团长订单编号
    private String orderMainNo;
    //拼团状态
    private Integer isPrize;

    /**
     * Must be non-null for orders the fallback search scans, since it calls equals on this value.
     */
    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getActiveNo() {
        return activeNo;
    }

    public void setActiveNo(String activeNo) {
        this.activeNo = activeNo;
    }

    /**
     * Matched against the query's customerId on the main query; the fallback query matches
     * acceptCustomerId instead.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public String getOrderMainNo() {
        return orderMainNo;
    }

    public void setOrderMainNo(String orderMainNo) {
        this.orderMainNo = orderMainNo;
    }

    /**
     * Read through GrouponStatusEnum.getName for the view's display name.
     */
    public Integer getIsPrize() {
        return isPrize;
    }

    public void setIsPrize(Integer isPrize) {
        this.isPrize = isPrize;
    }
}
