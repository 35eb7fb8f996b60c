/*
 * MyBatis mapper for ActivePropertyEntity rows keyed by an Integer, using only the operations
 * inherited from BaseDao.
 */
package cc.mirifen.market.dao.active;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.active.ActivePropertyEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ActivePropertyMapper extends BaseDao<ActivePropertyEntity,Integer> {
}
