package cc.mirifen.market.iservice.groupon;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.groupon.GrouponDetailEntity;

/**
 * Groupon member records keyed by an Integer id.
 */
public interface GrouponDetailInterface extends BaseInterface<GrouponDetailEntity, Integer> {
}
