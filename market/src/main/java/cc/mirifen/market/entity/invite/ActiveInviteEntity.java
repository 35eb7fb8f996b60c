/*
 * Maps an invite a customer opens for an activity, keyed by the String inviteId, carrying activity
 * number, bind code, inviter, activity type and creation time.
 */
package cc.mirifen.market.entity.invite;

import java.io.Serializable;
import java.util.Date;

/**
 * 活动邀请 (table active_invite)
 */
public class ActiveInviteEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //邀请ID 主键
    private String inviteId;
    //活动编号
    private String activeNo;
    //活动绑定码
    private String bindCode;
    //邀请人ID
    private String customerId;
    //活动类型
    private Integer activeType;
    //参与时间
    private Date createTime;

    /**
     * ActiveInviteDetailEntity rows carry this inviteId to point back to the invite.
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

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * A copy of the activity type kept on the invite; it is set on its own and does not follow
     * later changes to ActiveEntity.
     */
    public Integer getActiveType() {
        return activeType;
    }

    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
