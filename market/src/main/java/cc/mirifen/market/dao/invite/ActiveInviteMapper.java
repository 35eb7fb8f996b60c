/*
 * MyBatis mapper for ActiveInviteEntity rows keyed by a String. Beyond the operations inherited
 * from BaseDao, it adds two list queries, each filtered by an ActiveInviteQueryDo.
 */
package cc.mirifen.market.dao.invite;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.invite.ActiveInviteEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ActiveInviteMapper extends BaseDao<ActiveInviteEntity,String>
{
    List<ActiveInviteEntity> getJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo);
    List<ActiveInviteEntity> getActiveJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo);
}
