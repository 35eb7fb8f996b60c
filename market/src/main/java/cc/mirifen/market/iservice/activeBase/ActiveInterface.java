/*
 * Contract for activity records keyed by String: lookup by activity number or by bind code, and a
 * named property value for a bind code.
 */
package cc.mirifen.market.iservice.activeBase;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.activeBase.ActiveEntity;

public interface ActiveInterface extends BaseInterface<ActiveEntity, String> {

    ActiveEntity getActiveEntityByActiveNo(String activeNo);

    ActiveEntity getActiveEntityByQrcode(String bindCode);

    String getActivePropertyValue(String bindCode,String propertyName);

}
