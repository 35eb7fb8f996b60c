/*
 * Finds a customer's activity records for one bind code, either as the raw list or reduced to the
 * highest status among them. Both methods build the same filter entity from the customer id and
 * bind code and hand it to the mapper's getList query.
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
public class ActiveCustomerService extends BaseService<ActiveCustomerEntity, Integer> implements ActiveCustomerInterface{
    @Resource
    private ActiveCustomerMapper activeCustomerMapper;


    @Override
    public Integer getJoinActiveStatus(String customerId,String bindCode){
        ActiveCustomerEntity activeCustomerEntity = new ActiveCustomerEntity();
        activeCustomerEntity.setCustomerId(customerId);
        activeCustomerEntity.setBindCode(bindCode);
        // Customer id and bind code are the only fields set on the filter entity.
        List<ActiveCustomerEntity> list = activeCustomerMapper.getList(activeCustomerEntity);
        // A null or empty result falls through to the default status 0.
        if(list != null && list.size() >= 1){
            // Picks the record with the largest status, so records with statuses 1, 3 and 2 give
            // 3.
            Optional<ActiveCustomerEntity> activeCustomerEntityOptional =list.stream().max(Comparator.comparing(ActiveCustomerEntity::getStatus));
            if(activeCustomerEntityOptional.isPresent()){
                return activeCustomerEntityOptional.get().getStatus();
            }
        }
        return 0;
    }


    @Override
    public List<ActiveCustomerEntity> getCustomerActiveInfoList(String customerId, String bindCode) {
        ActiveCustomerEntity activeCustomerEntity = new ActiveCustomerEntity();
        activeCustomerEntity.setCustomerId(customerId);
        activeCustomerEntity.setBindCode(bindCode);
        // The mapper's list is returned as is, with no null or empty handling.
        return activeCustomerMapper.getList(activeCustomerEntity);
    }

}
