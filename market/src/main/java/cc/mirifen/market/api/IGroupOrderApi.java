/*
 * Declares the /groupon endpoints: a group-order list query driven by a GrouponOrderQueryVo JSON
 * body, and a parameterless /groupon/test call.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.groupon.GrouponOrderQueryVo;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/groupon")
public interface IGroupOrderApi {

    @RequestMapping("/getGrouponList")
    BaseJsonVo getGrouponList(@RequestBody GrouponOrderQueryVo vo);

    @RequestMapping("/test")
    BaseJsonVo test();
}
