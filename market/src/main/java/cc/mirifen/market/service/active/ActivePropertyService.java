/*
 * Spring service for active property records whose operations come from BaseService keyed by
 * Integer, with the property mapper injected by resource for data access.
 */
package cc.mirifen.market.service.active;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.active.ActivePropertyMapper;
import cc.mirifen.market.entity.active.ActivePropertyEntity;
import cc.mirifen.market.iservice.active.ActivePropertyInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActivePropertyService extends BaseService<ActivePropertyEntity, Integer> implements ActivePropertyInterface {

    @Resource
    private ActivePropertyMapper activePropertyMapper;
}
