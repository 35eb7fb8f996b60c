package cc.mirifen.market.iservice.groupon;

import cc.mirifen.market.dto.groupon.GrouponOrderQueryVo;
import cc.mirifen.market.dto.groupon.GrouponOrderVo;

import com.github.pagehelper.PageInfo;

/**
 * One page of groupons with their members.
 */
public interface GrouponOrderInterface {

    PageInfo<GrouponOrderVo> getGrouponList(GrouponOrderQueryVo grouponOrderQueryVo);
}
