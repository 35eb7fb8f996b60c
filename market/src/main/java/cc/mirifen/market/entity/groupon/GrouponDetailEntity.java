/*
 * Maps one participant row of a groupon: the group's inviteId, the participant's acceptCustomerId,
 * platform, order number and join status. GrouponOrderService uses it both as a query probe with
 * only some fields set and as the source copied into GrouponDetailOrderVo.
 */
package cc.mirifen.market.entity.groupon;

import java.io.Serializable;

/**
 * 参团明细 (table groupon_detail)
 */
public class GrouponDetailEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Links the row to GrouponEntity, whose key is this inviteId; the service loads the parent
     * order through it.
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

    /**
     * Turned into a display name through JoinStatusEnum.getName.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
