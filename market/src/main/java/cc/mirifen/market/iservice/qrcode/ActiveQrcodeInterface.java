/*
 * Extends the Integer-keyed BaseInterface for ActiveQrcodeEntity with two lookups, one by bind
 * code and one by activeNo.
 */
package cc.mirifen.market.iservice.qrcode;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.qrcode.ActiveQrcodeEntity;

public interface ActiveQrcodeInterface extends BaseInterface<ActiveQrcodeEntity, Integer> {
    ActiveQrcodeEntity getActiveQrcode(String bindCode);
    ActiveQrcodeEntity getQrcode(String activeNo);
}
