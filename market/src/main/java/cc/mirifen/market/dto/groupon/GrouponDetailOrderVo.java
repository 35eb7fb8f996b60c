/*
 * Describes one participant of a groupon as returned with its order. GrouponOrderService fills it
 * by copying same-named properties from GrouponDetailEntity. It then sets customerId from
 * acceptCustomerId, the avatar and nickname from the customer service, and statusName from
 * JoinStatusEnum using status.
 */
package cc.mirifen.market.dto.groupon;

import java.io.Serializable;

/**
 * 拼团团员
 */
public class GrouponDetailOrderVo implements Serializable {
    private static final long serialVersionUID = 1L;

    //拼团ID
    private String inviteId;
    //团员ID
    private String acceptCustomerId;
    //平台ID
    private Integer platformId;
    //团员订单编号
    private String orderMainNo;
    //参团状态
    private Integer status;
    //团员ID
    private String customerId;
    //团员头像
    private String headImageUrl;
    //团员昵称
    private String nickName;
    //参团状态名称
    private String statusName;

    /**
     * Renaming any property shared with GrouponDetailEntity stops BeanUtils.copyProperties from
     * filling it, with no error raised.
     */
    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getAcceptCustomerId() {
        return acceptCustomerId;
    }

    public void setAcceptCustomerId(String acceptCustomerId) {
        this.acceptCustomerId = acceptCustomerId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Holds the same value as acceptCustomerId when GrouponOrderService fills it, since the entity
     * has no customerId of its own to copy.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Stays null when the customer service answers unsuccessfully; nickName behaves the same.
     */
    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
