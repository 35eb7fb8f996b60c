/*
 * Contract for active property records: only the inherited base operations, keyed by Integer.
 */
package cc.mirifen.market.iservice.active;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.active.ActivePropertyEntity;

public interface ActivePropertyInterface extends BaseInterface<ActivePropertyEntity, Integer> {
}
