/*
 * Looks up active QR code records through the mapper, each time by building a probe entity with a
 * single field set, either the bind code or the activity number.
 */
package cc.mirifen.market.service.qrcode;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.qrcode.ActiveQrcodeMapper;
import cc.mirifen.market.entity.qrcode.ActiveQrcodeEntity;
import cc.mirifen.market.iservice.qrcode.ActiveQrcodeInterface;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveQrcodeService extends BaseService<ActiveQrcodeEntity, Integer> implements ActiveQrcodeInterface{

    @Resource
    private ActiveQrcodeMapper activeQrcodeMapper;

    /**
     * Whatever getSingle yields for the bind-code probe is passed straight to the caller.
     */
    public ActiveQrcodeEntity getActiveQrcode(String bindCode){
        ActiveQrcodeEntity activeQrcodeEntity = new ActiveQrcodeEntity();
        activeQrcodeEntity.setBindCode(bindCode);
        return activeQrcodeMapper.getSingle(activeQrcodeEntity);
    }

    public ActiveQrcodeEntity getQrcode(String activeNo) {
        ActiveQrcodeEntity param = new ActiveQrcodeEntity();
        param.setActiveNo(activeNo);
        List<ActiveQrcodeEntity> list = activeQrcodeMapper.getList(param);
        // When several rows share the activity number, only the first is returned.
        if (list != null && list.size() > 0) return list.get(0);
        // With no match, callers get an empty entity instead of null.
        return new ActiveQrcodeEntity();
    }
}
