package cc.mirifen.market.dao.groupon;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.groupon.GrouponEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Key type is String, the groupon's inviteId.
 */
@Mapper
public interface GrouponMapper extends BaseDao<GrouponEntity,String> {
}
