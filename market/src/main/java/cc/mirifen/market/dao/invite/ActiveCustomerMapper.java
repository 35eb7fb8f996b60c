package cc.mirifen.market.dao.invite;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.invite.ActiveCustomerEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Key type is Integer.
 */
@Mapper
public interface ActiveCustomerMapper extends BaseDao<ActiveCustomerEntity,Integer> {
}
