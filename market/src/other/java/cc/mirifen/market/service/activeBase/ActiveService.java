/*
 * Reads activities through ActiveMapper, either by activity number as primary key or by a probe
 * entity holding only a bind code; ActiveBaseService uses both lookups to resolve qrcodes and
 * short bind codes.
 */
package cc.mirifen.market.service.activeBase;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.activeBase.ActiveMapper;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveService extends BaseService<ActiveEntity,String> implements ActiveInterface {

    @Resource
    private ActiveMapper activeMapper;

    @Override
    public ActiveEntity getActiveEntityByActiveNo(String activeNo) {
        // The activity number serves as the primary key, so this returns at most one activity.
        return activeMapper.selectByPrimaryKey(activeNo);
    }

    @Override
    public ActiveEntity getActiveEntityByQrcode(String bindCode) {
        ActiveEntity activeEntity = new ActiveEntity();
        // Only bindCode is set on the probe entity, so the lookup matches on bind code alone.
        activeEntity.setBindCode(bindCode);
        return activeMapper.getSingle(activeEntity);
    }
}
