package cc.mirifen.market.service.impl;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.invite.ActiveInviteResultVo;
import cc.mirifen.market.service.IActiveInvite;

import java.util.Date;
import java.util.List;

/**
 * Implements IActiveInvite, but each of its three methods returns null without reading its
 * arguments, so callers receive no detail, list or record data.
 */
public class ActiveInviteService implements IActiveInvite {


    @Override
    public BaseJsonVo getActiveInviteDetailEntity(String thirdTradNo, String orderNo, Date date) {
        return null;
    }

    @Override
    public List<ActiveInviteResultVo> getCustomerInvietList(String inviteId) {
        return null;
    }

    @Override
    public BaseJsonVo getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo) {
        return null;
    }
}
