/*
 * Spring service that reads invite detail records through the injected mapper, fetching one record
 * by order number and date or listing the records that belong to one invite ID. It adds no logic
 * of its own beyond building the list query's probe entity.
 */
package cc.mirifen.market.service.invite;

import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.invite.ActiveInviteDetailMapper;
import cc.mirifen.market.entity.invite.ActiveInviteDetailEntity;
import cc.mirifen.market.iservice.invite.ActiveInviteDetailInterface;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveInviteDetailService extends BaseService<ActiveInviteDetailEntity, Integer> implements ActiveInviteDetailInterface {

    /**
     * Injected by the container before any method runs; both lookups depend on it.
     */
    @Resource
    private ActiveInviteDetailMapper activeInviteDetailMapper;

    @Override
    public ActiveInviteDetailEntity getInviteDetailByOrderNo(String orderMainNo, Date date) {
        // Passes both arguments to the mapper unchanged.
        return activeInviteDetailMapper.getInviteDetailByOrderNo(orderMainNo,date);
    }

    @Override
    public List<ActiveInviteDetailEntity> getInviteDetailList(String inviteId) {
        // The probe entity carries only the invite ID, so the filtering is decided by how the
        // mapper treats the unset fields.
        ActiveInviteDetailEntity param = new ActiveInviteDetailEntity();
        param.setInviteId(inviteId);
        return activeInviteDetailMapper.getList(param);
    }
}
