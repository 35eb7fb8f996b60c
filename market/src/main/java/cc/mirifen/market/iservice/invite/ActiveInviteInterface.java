/*
 * Contract for invite records keyed by String, adding two paged join-record queries that each take
 * an ActiveInviteQueryDo filter and return PageHelper PageInfo pages.
 */
package cc.mirifen.market.iservice.invite;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.invite.ActiveInviteEntity;

import com.github.pagehelper.PageInfo;

public interface ActiveInviteInterface extends BaseInterface<ActiveInviteEntity, String> {

    PageInfo<ActiveInviteEntity> getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo);

    PageInfo<ActiveInviteEntity> getActiveJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo);

}
