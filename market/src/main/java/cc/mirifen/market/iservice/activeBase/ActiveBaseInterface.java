package cc.mirifen.market.iservice.activeBase;

import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.qrcode.ActiveQrcodeEntity;

/**
 * Activities and their qrcodes resolved from a bind code.
 */
public interface ActiveBaseInterface {

    ActiveEntity getActiveEntityByQrcode(String bindCode);

    ActiveQrcodeEntity getActiveQrcode(String bindCode);

    ActiveQrcodeEntity getActiveQrcode(String bindCode, Integer activeType);
}
