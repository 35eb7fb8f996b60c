package cc.mirifen.market.dao.invite;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.invite.ActiveInviteDetailEntity;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Key type is Integer. The order query takes the date only when one is given.
 */
@Mapper
public interface ActiveInviteDetailMapper extends BaseDao<ActiveInviteDetailEntity,Integer> {

    ActiveInviteDetailEntity getInviteDetailByOrderNo(@Param("orderMainNo") String orderMainNo, @Param("date") Date date);
}
