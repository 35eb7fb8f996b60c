/*
 * Declares the HTTP endpoints of the invite activity, each reached under the /invite prefix and
 * answering with a BaseJsonVo. Lookups by code or id take request parameters, while the two
 * record-list searches read an ActiveInviteQueryDo from the JSON request body.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;

import java.util.Date;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/invite")
public interface IActiveInviteApi {

     /**
      * All three parameters are required by default. Spring must convert the date text into a
      * Date, and the request fails if it cannot.
      */
     @RequestMapping("/getUserSource")
     BaseJsonVo getUserSource(@RequestParam("thirdTradNo") String thirdTradNo,
                              @RequestParam("orderNo") String orderNo,
                              @RequestParam("date") Date date) ;

     @RequestMapping("/getCustomerInvietList")
     BaseJsonVo getCustomerInvietList(@RequestParam("inviteId") String inviteId);

     @RequestMapping("/getJoinRcordList")
     BaseJsonVo getJoinRcordList(@RequestBody ActiveInviteQueryDo activeInviteQueryDo);

     @RequestMapping("/getActiveJoinRecordList")
     BaseJsonVo getActiveJoinRecordList(@RequestBody ActiveInviteQueryDo activeInviteQueryDo);

     @RequestMapping("/prize")
     BaseJsonVo prize(@RequestParam("inviteId") String inviteId);

     /**
      * Served at /invite/test with no input.
      */
     @RequestMapping("/test")
     BaseJsonVo test();
     /**
      * bindCode, source and customerId are all required request parameters.
      */
     @RequestMapping("/updateInviteWithoutOrder")
     BaseJsonVo updateInviteWithoutOrder(@RequestParam("bindCode") String bindCode,
                                         @RequestParam("source") String source,
                                         @RequestParam("customerId")  String customerId);
}
