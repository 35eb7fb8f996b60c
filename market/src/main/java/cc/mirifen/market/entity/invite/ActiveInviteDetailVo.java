/*
 * Bundles an invite detail with its activity and the inviter's id, nickname and avatar.
 */
package cc.mirifen.market.entity.invite;

import cc.mirifen.market.entity.activeBase.ActiveEntity;

import java.io.Serializable;

/**
 * 订单的邀请明细及邀请人信息
 */
public class ActiveInviteDetailVo implements Serializable {
    private static final long serialVersionUID = 1L;

    //活动
    private ActiveEntity activeEntity;
    //邀请明细
    private ActiveInviteDetailEntity activeInviteDetailEntity;
    //邀请人ID
    private String customerId;
    //邀请人昵称
    private String nickName;
    //邀请人头像
    private String headImageUrl;

    /**
     * Holds the nested ActiveEntity by reference; the getter returns that same object, so changes
     * made through it show here.
     */
    public ActiveEntity getActiveEntity() {
        return activeEntity;
    }

    public void setActiveEntity(ActiveEntity activeEntity) {
        this.activeEntity = activeEntity;
    }

    public ActiveInviteDetailEntity getActiveInviteDetailEntity() {
        return activeInviteDetailEntity;
    }

    public void setActiveInviteDetailEntity(ActiveInviteDetailEntity activeInviteDetailEntity) {
        this.activeInviteDetailEntity = activeInviteDetailEntity;
    }

    /**
     * The inviter's id also appears as customerId inside the nested detail; the two are set
     * separately and nothing here keeps them equal.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Nickname and avatar are plain strings with no fallback value.
     */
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
}
