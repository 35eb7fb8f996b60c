/*
 * Spring service for GrouponConfigEntity records keyed by Integer. It adds no methods, so all its
 * behaviour comes from the framework BaseService and GrouponConfigInterface it implements.
 */
package cc.mirifen.market.service.groupon;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.groupon.GrouponConfigMapper;
import cc.mirifen.market.entity.groupon.GrouponConfigEntity;
import cc.mirifen.market.iservice.groupon.GrouponConfigInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class GrouponConfigService extends BaseService<GrouponConfigEntity, Integer> implements GrouponConfigInterface{

    @Resource
    private GrouponConfigMapper grouponConfigMapper;
}
