/*
 * Declares a Spring web contract of four endpoints under one shared path prefix, each answering
 * with a BaseJsonVo.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path prefixes every method mapping, so prize is reached at /invite/prize.
 */
@RequestMapping("/invite")
public interface IActiveInviteController {

    @RequestMapping("/getUserSource")
    public BaseJsonVo getUserSource( String thirdTradNo, String orderNo , Date date);

    @RequestMapping("/getCustomerInvietList")
    public  BaseJsonVo  getCustomerInvietList(String inviteId);

    /**
     * Request values are bound onto the fields of the ActiveInviteQueryDo argument.
     */
    @RequestMapping("/getJoinRcordList")
    public  BaseJsonVo  getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo);

    @RequestMapping("/prize")
    public  BaseJsonVo  prize(String inviteId);
}
