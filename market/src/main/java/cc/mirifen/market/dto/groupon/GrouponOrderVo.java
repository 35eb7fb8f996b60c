/*
 * Describes one groupon for the order list: the fields of GrouponEntity plus the activity name,
 * the starter's avatar and nickname, a display name for isPrize, and the list of participants.
 * GrouponOrderService copies same-named properties from GrouponEntity with
 * BeanUtils.copyProperties and sets the rest itself, so renaming a shared property leaves it unset
 * without error.
 */
package cc.mirifen.market.dto.groupon;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团订单及其团员
 */
public class GrouponOrderVo implements Serializable {
    private static final long serialVersionUID = 1L;

    //拼团ID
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
    //活动名称
    private String activeName;
    //团长头像
    private String headImageUrl;
    //团长昵称
    private String nickName;
    //拼团状态名称
    private String prizeStatusName;
    //团员列表
    private List<GrouponDetailOrderVo> grouponDetailOrderVoList;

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

    public Integer getIsPrize() {
        return isPrize;
    }

    public void setIsPrize(Integer isPrize) {
        this.isPrize = isPrize;
    }

    /**
     * Set to the activity's name, or to the fixed text 未知活动 when no activity matches activeNo.
     */
    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    /**
     * Left null when the customer service answers unsuccessfully for the starter; nickName behaves
     * the same.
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

    /**
     * Derived from isPrize through GrouponStatusEnum.getName.
     */
    public String getPrizeStatusName() {
        return prizeStatusName;
    }

    public void setPrizeStatusName(String prizeStatusName) {
        this.prizeStatusName = prizeStatusName;
    }

    /**
     * Holds every participant whose inviteId equals this order's inviteId, in the order the detail
     * query returns them; empty when that query finds none.
     */
    public List<GrouponDetailOrderVo> getGrouponDetailOrderVoList() {
        return grouponDetailOrderVoList;
    }

    public void setGrouponDetailOrderVoList(List<GrouponDetailOrderVo> grouponDetailOrderVoList) {
        this.grouponDetailOrderVoList = grouponDetailOrderVoList;
    }
}
