/*
 * Spring service for activity records that answers lookups through the injected ActiveMapper. It
 * finds an activity by activity number as the primary key, or by bind code through a probe entity.
 * GrouponOrderService uses the activity-number lookup to name each order's activity.
 */
package cc.mirifen.market.service.activeBase;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.activeBase.ActiveMapper;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveService extends BaseService<ActiveEntity, String> implements ActiveInterface {

    @Resource
    private ActiveMapper activeMapper;

    @Override
    public ActiveEntity getActiveEntityByActiveNo(String activeNo) {
        // A missing key yields whatever the mapper returns, and GrouponOrderService treats a null
        // result as an unknown activity.
        return activeMapper.selectByPrimaryKey(activeNo);
    }

    @Override
    public ActiveEntity getActiveEntityByQrcode(String bindCode) {
        ActiveEntity activeEntity = new ActiveEntity();
        activeEntity.setBindCode(bindCode);
        return activeMapper.getSingle(activeEntity);
    }

    @Override
    public String getActivePropertyValue(String bindCode, String propertyName) {
        return null;
    }
}
