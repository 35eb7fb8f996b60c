package cc.mirifen.market.dao.groupon;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.groupon.GrouponDetailEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Key type is Integer.
 */
@Mapper
public interface GrouponDetailMapper extends BaseDao<GrouponDetailEntity,Integer> {
}
