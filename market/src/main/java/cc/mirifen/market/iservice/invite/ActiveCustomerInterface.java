/*
 * Contract for customer participation records keyed by Integer, adding a join status and a record
 * list, each looked up by customer id and bind code.
 */
package cc.mirifen.market.iservice.invite;

import cc.mirifen.framework.core.baseclass.BaseInterface;
import cc.mirifen.market.entity.invite.ActiveCustomerEntity;

import java.util.List;

public interface ActiveCustomerInterface extends BaseInterface<ActiveCustomerEntity, Integer> {

    public Integer getJoinActiveStatus(String customerId, String bindCode);

    /**
     * Filters by customer and bind code.
     */
    List<ActiveCustomerEntity> getCustomerActiveInfoList(String customerId, String bindCode);

}
