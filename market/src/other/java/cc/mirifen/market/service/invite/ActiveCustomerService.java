/*
 * Reports a customer's participation status for one bind code. It queries the matching
 * activity-customer rows through the mapper and returns the largest status among them, or 0 when
 * nothing matches. InviteService uses the result as the prize flag for activity types 19 and 22.
 */
package cc.mirifen.market.service.invite;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.invite.ActiveCustomerMapper;
import cc.mirifen.market.entity.invite.ActiveCustomerEntity;
import cc.mirifen.market.iservice.invite.ActiveCustomerInterface;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveCustomerService extends BaseService<ActiveCustomerEntity, Integer> implements ActiveCustomerInterface {

    @Resource
    private ActiveCustomerMapper activeCustomerMapper;

    @Override
    public Integer getJoinActiveStatus(String customerId, String bindCode) {
        ActiveCustomerEntity activeCustomerEntity = new ActiveCustomerEntity();
        activeCustomerEntity.setCustomerId(customerId);
        activeCustomerEntity.setBindCode(bindCode);
        // The entity acts only as the query filter, with the customer ID and bind code set and
        // every other field left empty.
        List<ActiveCustomerEntity> list = this.activeCustomerMapper.getList(activeCustomerEntity);
        if (list == null || list.size() < 1) {
            return 0;
        }
        //取所有记录中最大的状态
        Optional<ActiveCustomerEntity> optional = list.stream().max(Comparator.comparing(ActiveCustomerEntity::getStatus));
        // For example, rows with statuses 0, 1 and 0 give 1. An empty Optional falls back to 0,
        // the same as an empty list.
        if(optional.isPresent()){
            return optional.get().getStatus();
        }else{
            return 0;
        }
    }
}
