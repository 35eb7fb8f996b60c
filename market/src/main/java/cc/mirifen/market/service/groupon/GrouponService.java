/*
 * Spring service for GrouponEntity keyed by String. It has no methods of its own, so the
 * getPageList and selectByPrimaryKey calls from GrouponOrderService use inherited behaviour.
 */
package cc.mirifen.market.service.groupon;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.groupon.GrouponMapper;
import cc.mirifen.market.entity.groupon.GrouponEntity;
import cc.mirifen.market.iservice.groupon.GrouponInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class GrouponService extends BaseService<GrouponEntity, String> implements GrouponInterface{

    @Resource
    private GrouponMapper grouponMapper;
}
