/*
 * Maps one invitation: the inviteId of the invite it belongs to, the activity bind code, inviter
 * and invitee, the invitee's order number, a status and the time it was made.
 * ActiveInviteDetailMapper and ActiveInviteDetailInterface return it when looked up by an order
 * number with a date. The interface also lists details by one inviteId.
 */
package cc.mirifen.market.entity.invite;

import java.io.Serializable;
import java.util.Date;

/**
 * 活动邀请明细 (table active_invite_detail)
 */
public class ActiveInviteDetailEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
    //邀请ID
    private String inviteId;
    //活动绑定码
    private String bindCode;
    //邀请人ID
    private String customerId;
    //被邀请人ID
    private String acceptCustomerId;
    //被邀请人订单编号
    private String orderMainNo;
    //邀请状态
    private Integer status;
    //邀请时间
    private Date createTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Equal for all details of one invite; getInviteDetailList takes this value.
     */
    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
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

    public String getAcceptCustomerId() {
        return acceptCustomerId;
    }

    public void setAcceptCustomerId(String acceptCustomerId) {
        this.acceptCustomerId = acceptCustomerId;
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
     * Returns the stored Date itself, so a caller changing it changes this entity.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
