/*
 * Exposes invite queries over HTTP by implementing IActiveInviteApi. Each call goes to the
 * injected InviteInterface service, except binding an invite without an order, which goes to
 * CustomerActiveInvoke. The two join record queries catch any exception, print its stack trace and
 * answer an error envelope, so callers get a response instead of a thrown error. No state is kept
 * beyond the two injected collaborators.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.iservice.invite.InviteInterface;
import cc.mirifen.market.service.apiinvoke.mall.CustomerActiveInvoke;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for invite queries. Each method wraps the service result in a success envelope
 * from BaseJsonVo; a failed join record query answers an error envelope with its message.
 */
@RestController
public class ActiveInviteImpl implements IActiveInviteApi {
    @Autowired
    private InviteInterface inviteService;

    @Autowired
    private CustomerActiveInvoke customerActiveInvoke;

    @Override
    public BaseJsonVo getUserSource(String thirdTradNo,String orderNo,Date date) {
        // All three lookup keys go to the service unchanged; no null check is made here.
        return BaseJsonVo.success(inviteService.getActiveInviteDetailEntity(thirdTradNo, orderNo, date));
    }

    @Override
    public BaseJsonVo getCustomerInvietList(String inviteId) {
        return BaseJsonVo.success(inviteService.getCustomerInvietList(inviteId));
    }

    @Override
    public BaseJsonVo getJoinRcordList(ActiveInviteQueryDo params) {
        try {
            return BaseJsonVo.success(inviteService.getJoinRcordList(params));
        } catch (Exception e) {
            e.printStackTrace();
            return BaseJsonVo.error(e.getMessage());
        }
    }
    @Override
    public BaseJsonVo getActiveJoinRecordList(ActiveInviteQueryDo params) {
        try {
            return BaseJsonVo.success(inviteService.getActiveJoinRecordList(params));
        } catch (Exception e) {
            e.printStackTrace();
            return BaseJsonVo.error(e.getMessage());
        }
    }
    @Override
    public BaseJsonVo prize(String inviteId) {
        // inviteId is not read; the reply is always a success envelope holding an empty string.
        return BaseJsonVo.success("");
    }
    @Override
    public BaseJsonVo test() {
        return BaseJsonVo.success("");
    }

    @Override
    public BaseJsonVo updateInviteWithoutOrder(String bindCode, String source, String customerId) {
        // The envelope built by CustomerActiveInvoke is returned as is, not wrapped in another
        // success envelope.
        return customerActiveInvoke.updateInviteWithoutOrder(bindCode, source, customerId);
    }
}
