/*
 * Declares the invite queries: a detail lookup by third-party trade number, order number and date,
 * a result list for one invite id, and a record query driven by ActiveInviteQueryDo.
 */
package cc.mirifen.market.service;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.invite.ActiveInviteResultVo;

import java.util.Date;
import java.util.List;

public interface IActiveInvite {
    BaseJsonVo getActiveInviteDetailEntity(String thirdTradNo, String orderNo, Date date);
    List<ActiveInviteResultVo> getCustomerInvietList(String inviteId);
    BaseJsonVo getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo);
}
