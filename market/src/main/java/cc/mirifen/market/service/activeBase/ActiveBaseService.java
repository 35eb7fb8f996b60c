/*
 * Resolves a bind code to an active record or to its QR code record, and picks the lookup by code
 * length. Codes of 32 characters or more go through the QR code rows, and shorter codes go through
 * active records. An empty code gives null.
 */
package cc.mirifen.market.service.activeBase;

import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.qrcode.ActiveQrcodeEntity;
import cc.mirifen.market.iservice.activeBase.ActiveBaseInterface;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;
import cc.mirifen.market.iservice.qrcode.ActiveQrcodeInterface;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActiveBaseService extends BaseService implements ActiveBaseInterface{
    @Autowired
    private ActiveQrcodeInterface activeQrcodeService;
    @Autowired
    private ActiveInterface activeService;

    @Override
    public ActiveEntity getActiveEntityByQrcode(String bindCode){
        if(StringUtils.isEmpty(bindCode)){
            logger.info("查询bindcode为空");
            return null;
        }
        logger.info("bindCode={}",bindCode);
        // A QR row found by this code supplies the activeNo. With no such row the method throws
        // instead of returning null.
        if(bindCode.length()>=32){
            ActiveQrcodeEntity qrcode = activeQrcodeService.getActiveQrcode(bindCode);
            if (qrcode!=null){
                return activeService.getActiveEntityByActiveNo(qrcode.getActiveNo());
            }
            throw new RuntimeException("未知的活动");
        }
        // Shorter codes are matched by bindCode, through getSingle on an example entity that has
        // only bindCode set.
        ActiveEntity activeEntity = new ActiveEntity();
        activeEntity.setBindCode(bindCode);
        return activeService.getSingle(activeEntity,0L);
    }

    @Override
    public ActiveQrcodeEntity getActiveQrcode(String bindCode){
        if(StringUtils.isEmpty(bindCode)){
            logger.info("查询bindcode为空");
            return null;
        }
        logger.info("bindCode={}",bindCode);
        // A short code is resolved through activeService, and the active's activeNo picks the QR
        // row. With no match it falls through to the direct lookup below.
        if(bindCode.length()<32){
            ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(bindCode);
            if(activeEntity!=null){
                return activeQrcodeService.getQrcode(activeEntity.getActiveNo());
            }
        }
        return activeQrcodeService.getActiveQrcode(bindCode);
    }

    @Override
    public ActiveQrcodeEntity getActiveQrcode(String bindCode, Integer activeType) {
        return null;
    }
}
