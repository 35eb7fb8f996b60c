/*
 * Carries one invitation for display: the activity, who was invited and by whom, the invitee's
 * order number, and the invite status as both a code and a name. ActiveJoinRecord holds a list of
 * these in its inviteList. Most string fields start as empty strings and status starts at 0, so a
 * fresh instance has no nulls in those fields. inviteId, customerId and createTime have no default
 * and stay null until they are set.
 */
package cc.mirifen.market.entity.invite;

import java.io.Serializable;
import java.util.Date;

public class ActiveInviteResultVo implements Serializable {
    /**
     * Java deserialization rejects a stream whose serialVersionUID differs from this value, so
     * changing it stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1607024355L;


    //邀请ID 主键ID
    private String inviteId;
    //活动名称
    private String activeName = "";
    //被邀请用户ID
    private String customerId;
    //被邀好友昵称
    private String nickName = "";
    //被邀请好友头像
    private String headImageUrl = "";

    //邀请用户ID-邀请人ID
    private String sourceCustomerId = "";
    //邀请人昵称
    private String sourceNickName = "";

    //订单主编号(被邀请人的订单编号)
    private String orderMainNo = "";
    //邀请状态
    private Integer status = 0;
    //邀请状态名称
    private String statusName = "";
    //发起时间
    private Date createTime;

    public String getInviteId() {
        return inviteId;
    }

    /**
     * Stores the value untrimmed, unlike ActiveJoinRecord.setInviteId, so the same ID can differ
     * by whitespace between the two classes.
     */
    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getActiveName() {
        return activeName;
    }

    /**
     * Stores the argument as given, with no trim and no null check. Passing null therefore
     * overwrites the empty-string default, and every other setter here behaves the same way.
     */
    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getSourceCustomerId() {
        return sourceCustomerId;
    }

    public void setSourceCustomerId(String sourceCustomerId) {
        this.sourceCustomerId = sourceCustomerId;
    }

    public String getSourceNickName() {
        return sourceNickName;
    }

    public void setSourceNickName(String sourceNickName) {
        this.sourceNickName = sourceNickName;
    }

    public String getOrderMainNo() {
        return orderMainNo;
    }

    public void setOrderMainNo(String orderMainNo) {
        this.orderMainNo = orderMainNo;
    }

    /**
     * status and statusName are stored separately, so setting one leaves the other unchanged, and
     * callers must keep the two consistent.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Returns null unless setCreateTime was called, because this field has no default.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Puts quotes around the string fields and prints status and createTime bare. A null field
     * prints as the word null, for example inviteId='null' before an ID is set.
     */
    @Override
    public String toString() {
        return "ActiveInviteResultVo{" +
                "inviteId='" + inviteId + '\'' +
                ", activeName='" + activeName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImageUrl='" + headImageUrl + '\'' +
                ", sourceCustomerId='" + sourceCustomerId + '\'' +
                ", sourceNickName='" + sourceNickName + '\'' +
                ", orderMainNo='" + orderMainNo + '\'' +
                ", status=" + status +
                ", statusName='" + statusName + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
