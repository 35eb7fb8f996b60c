package cc.mirifen.market.dao.activeBase;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.activeBase.ActiveEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Key type is String, the activity number.
 */
@Mapper
public interface ActiveMapper extends BaseDao<ActiveEntity,String> {
}
