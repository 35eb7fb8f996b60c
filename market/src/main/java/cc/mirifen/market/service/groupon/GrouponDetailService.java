/*
 * Spring service for GrouponDetailEntity keyed by Integer. It declares no methods, so the
 * getSingle and getList calls from GrouponOrderService run inherited behaviour.
 */
package cc.mirifen.market.service.groupon;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.groupon.GrouponDetailMapper;
import cc.mirifen.market.entity.groupon.GrouponDetailEntity;
import cc.mirifen.market.iservice.groupon.GrouponDetailInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class GrouponDetailService extends BaseService<GrouponDetailEntity, Integer> implements GrouponDetailInterface{

    @Resource
    private GrouponDetailMapper grouponDetailMapper;
}
