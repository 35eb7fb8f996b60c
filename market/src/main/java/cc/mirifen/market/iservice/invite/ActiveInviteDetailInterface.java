/*
 * Service for invite details: base operations plus lookup by order number and date, and a list by
 * inviteId.
 */
package cc.mirifen.market.iservice.invite;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.invite.ActiveInviteDetailEntity;

import java.util.Date;
import java.util.List;

/**
 * Invite detail records keyed by an Integer id.
 */
public interface ActiveInviteDetailInterface extends BaseInterface<ActiveInviteDetailEntity, Integer> {

    /**
     * Returns a single entity, not a list.
     */
    ActiveInviteDetailEntity getInviteDetailByOrderNo(String orderMainNo, Date date);

    List<ActiveInviteDetailEntity> getInviteDetailList(String inviteId);
}
