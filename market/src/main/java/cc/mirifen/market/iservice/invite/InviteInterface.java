/*
 * Contract for invite results that does not extend a base entity interface: an invite detail by
 * third-party trade number, order number and date, customer invite lists by invite id (optionally
 * for a given activity), and two paged join-record queries over ActiveJoinRecord.
 */
package cc.mirifen.market.iservice.invite;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.invite.ActiveInviteResultVo;
import cc.mirifen.market.entity.invite.ActiveJoinRecord;

import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

public interface InviteInterface {

    BaseJsonVo getActiveInviteDetailEntity(String thirdTradNo, String orderNo, Date date);

    List<ActiveInviteResultVo> getCustomerInvietList(String inviteId);

    List<ActiveInviteResultVo> getCustomerInvietList(String inviteId, ActiveEntity activeEntity);

    PageInfo<ActiveJoinRecord> getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo);

    PageInfo<ActiveJoinRecord> getActiveJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo);

}
