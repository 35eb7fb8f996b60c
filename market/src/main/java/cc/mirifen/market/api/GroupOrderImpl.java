package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.groupon.GrouponOrderQueryVo;
import cc.mirifen.market.iservice.groupon.GrouponOrderInterface;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for groupon queries. Each method wraps the service result in a success envelope
 * from BaseJsonVo; a failed query answers an error envelope with its message.
 */
@RestController
public class GroupOrderImpl implements IGroupOrderApi {
    @Autowired
    private GrouponOrderInterface grouponOrderService;

    @Override
    public BaseJsonVo getGrouponList(GrouponOrderQueryVo vo) {
        try {
            return BaseJsonVo.success(grouponOrderService.getGrouponList(vo));
        } catch (Exception e) {
            e.printStackTrace();
            return BaseJsonVo.error(e.getMessage());
        }
    }

    @Override
    public BaseJsonVo test() {
        return BaseJsonVo.success("");
    }
}
