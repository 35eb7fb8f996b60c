/*
 * Builds a page of groupon views for display. getGrouponList pages GrouponEntity rows, optionally
 * filtered by orderMainNo. When that filter matches no groupon, it falls back to the groupon named
 * by the inviteId of the matching detail row. Each groupon then gets its active's name, the
 * owner's avatar and nickname from the cms customer API, a prize status name, and its member
 * detail rows, each enriched the same way.
 */
package cc.mirifen.market.service.groupon;

import cc.mirifen.cms.dto.CustomerDetailDTO;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dto.groupon.GrouponDetailOrderVo;
import cc.mirifen.market.dto.groupon.GrouponOrderQueryVo;
import cc.mirifen.market.dto.groupon.GrouponOrderVo;
import cc.mirifen.market.dto.groupon.GrouponStatusEnum;
import cc.mirifen.market.dto.groupon.JoinStatusEnum;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.groupon.GrouponDetailEntity;
import cc.mirifen.market.entity.groupon.GrouponEntity;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;
import cc.mirifen.market.iservice.groupon.GrouponDetailInterface;
import cc.mirifen.market.iservice.groupon.GrouponInterface;
import cc.mirifen.market.iservice.groupon.GrouponOrderInterface;
import cc.mirifen.market.service.apiinvoke.cms.CustomerInvoke;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GrouponOrderService extends BaseService implements GrouponOrderInterface{

    @Autowired
    private GrouponInterface grouponInterface;
    @Autowired
    private GrouponDetailInterface grouponDetailInterface;
    @Autowired
    private ActiveInterface activeInterface;
    @Autowired
    private CustomerInvoke customerInvoke;

    /**
     * 获取拼团列表
     * @param grouponOrderQueryVo
     * @return
     */
    @Override
    public PageInfo<GrouponOrderVo> getGrouponList(GrouponOrderQueryVo grouponOrderQueryVo) {
        // An empty example entity means no filter, so with a blank orderMainNo the page covers all
        // groupons.
        GrouponEntity grouponEntity = new GrouponEntity();
        if (StringUtils.isNotEmpty(grouponOrderQueryVo.getOrderMainNo())){
            grouponEntity.setOrderMainNo(grouponOrderQueryVo.getOrderMainNo());
        }
        PageInfo<GrouponOrderVo> grouponOrderVoPageInfo = new PageInfo<>();
        List<GrouponOrderVo> result = new ArrayList<>();
        PageInfo<GrouponEntity> grouponEntityPageInfo = grouponInterface.getPageList(grouponOrderQueryVo.getCurrentPage(),
                grouponOrderQueryVo.getPageSize(), grouponEntity);
        List<GrouponEntity> grouponList = grouponEntityPageInfo.getList();
        // The total comes from the page query; the fallback groupon added below sets it to 1.
        grouponOrderVoPageInfo.setTotal(grouponEntityPageInfo.getTotal());
        // Example: orderMainNo A1 pages no groupon, but a detail row with that orderMainNo has
        // inviteId G7. Groupon G7 is then loaded by primary key and becomes the only entry, with
        // total 1. Without such a detail row the page stays empty.
        if (StringUtils.isNotEmpty(grouponOrderQueryVo.getOrderMainNo())&&grouponEntityPageInfo.getList().size()==0){
            GrouponDetailEntity queryDetail = new GrouponDetailEntity();
            queryDetail.setOrderMainNo(grouponOrderQueryVo.getOrderMainNo());
            GrouponDetailEntity grouponDetailEntity = grouponDetailInterface.getSingle(queryDetail, 0L);
            if(grouponDetailEntity!=null&& StringUtils.isNotEmpty(grouponDetailEntity.getInviteId())) {
                GrouponEntity sourceGroupon = grouponInterface.selectByPrimaryKey(grouponDetailEntity.getInviteId());
                // Appends to the list object returned by the page query, which is the list the
                // loop below reads.
                grouponList.add(sourceGroupon);
                grouponOrderVoPageInfo.setTotal(grouponList.size());
            }
        }
        grouponList.forEach(groupon -> {
            GrouponOrderVo grouponOrderVo = new GrouponOrderVo();
            BeanUtils.copyProperties(groupon,grouponOrderVo);
            // A null from the bindCode lookup gives a fixed placeholder name instead of failing
            // the whole page.
            ActiveEntity activeEntity = activeInterface.getActiveEntityByQrcode(groupon.getBindCode());
            grouponOrderVo.setActiveName(activeEntity==null?"未知活动":activeEntity.getActiveName());
            // One remote cms call per groupon. On an unsuccessful response the avatar and nickname
            // stay as BeanUtils left them, while a failed call reaches CustomerFallback, which
            // throws.
            BaseJsonVo<CustomerDetailDTO> baseCustomer = customerInvoke.getCustomer(groupon.getCustomerId(), groupon.getPlatformId());
            if(baseCustomer.isSuccess()){
                grouponOrderVo.setHeadImageUrl(baseCustomer.getValue().getHeadImageUrl());
                grouponOrderVo.setNickName(baseCustomer.getValue().getNickName());
            }
            grouponOrderVo.setPrizeStatusName(GrouponStatusEnum.getName(groupon.getIsPrize()));
            //拼团团员列表
            GrouponDetailEntity queryDetail = new GrouponDetailEntity();
            // Members are the detail rows that share this groupon's inviteId, the same key used
            // for the fallback lookup above.
            queryDetail.setInviteId(groupon.getInviteId());
            List<GrouponDetailEntity> detailList = grouponDetailInterface.getList(queryDetail,0L);
            List<GrouponDetailOrderVo> grouponDetailOrderVoList = new ArrayList<>();
            detailList.forEach(detail->{
                GrouponDetailOrderVo grouponDetailOrderVo = new GrouponDetailOrderVo();
                BeanUtils.copyProperties(detail,grouponDetailOrderVo);
                // A further cms call per member, keyed by acceptCustomerId. A page of 10 groupons
                // with 3 members each makes 40 customer calls, plus 10 active lookups and 10
                // detail queries.
                BaseJsonVo<CustomerDetailDTO> baseDetailCustomer = customerInvoke.getCustomer(detail.getAcceptCustomerId(),
                        detail.getPlatformId());
                if(baseDetailCustomer.isSuccess()){
                    grouponDetailOrderVo.setHeadImageUrl(baseDetailCustomer.getValue().getHeadImageUrl());
                    grouponDetailOrderVo.setNickName(baseDetailCustomer.getValue().getNickName());
                }
                grouponDetailOrderVo.setStatusName(JoinStatusEnum.getName(detail.getStatus()));
                grouponDetailOrderVoList.add(grouponDetailOrderVo);
            });
            grouponOrderVo.setGrouponDetailOrderVoList(grouponDetailOrderVoList);
            result.add(grouponOrderVo);
        });
        // Only total and list are set on the new PageInfo, so its page number and size fields are
        // left unset here.
        grouponOrderVoPageInfo.setList(result);
        return grouponOrderVoPageInfo;
    }


}
