package cc.mirifen.market.iservice.groupon;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.groupon.GrouponEntity;

/**
 * Groupons keyed by their String inviteId.
 */
public interface GrouponInterface extends BaseInterface<GrouponEntity, String> {
}
