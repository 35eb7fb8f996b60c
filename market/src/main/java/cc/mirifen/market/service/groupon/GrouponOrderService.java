/*
 * Builds a paged list of group-buy orders, each with its activity name, organizer profile, prize
 * status and full participant list with profiles and join status. The main order table is paged
 * first. When a filter by main order number or customer id finds no main orders, the detail table
 * is paged with the same filters, and each matching participant row is resolved to its main order
 * by inviteId. Activity names come from ActiveInterface, profiles from the remote customers
 * service through CustomerInvoke, and detail rows from GrouponDetailInterface.
 */
package cc.mirifen.market.service.groupon;

import cc.mirifen.customers.dto.customer.CustomerDetailDTO;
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
import cc.mirifen.market.service.apiinvoke.customers.CustomerInvoke;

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

    /**
     * Remote customers client whose fallback throws when the service is unreachable, so any
     * profile lookup below can abort the whole page.
     */
    @Autowired
    private CustomerInvoke customerInvoke;

    /**
     * 分页查询团购订单及其参团明细
     */
    @Override
    public PageInfo<GrouponOrderVo> getGrouponList(GrouponOrderQueryVo grouponOrderQueryVo) {
        // The query object must be non-null, since toString is called on it before any other work.
        logger.info("查询条件:{}",grouponOrderQueryVo.toString());
        try {
            GrouponEntity grouponEntity = new GrouponEntity();
            // Empty or null filters stay unset on the probe entity, so an empty order number and
            // an absent one behave alike here.
            if (StringUtils.isNotEmpty(grouponOrderQueryVo.getOrderMainNo())){
                grouponEntity.setOrderMainNo(grouponOrderQueryVo.getOrderMainNo());
            }

            if (StringUtils.isNotEmpty(grouponOrderQueryVo.getCustomerId())){
                grouponEntity.setCustomerId(grouponOrderQueryVo.getCustomerId());
            }

            PageInfo<GrouponOrderVo> grouponOrderVoPageInfo = new PageInfo<>();

            List<GrouponOrderVo> result = new ArrayList<>();

            //主子订单主表信息
            PageInfo<GrouponEntity> grouponEntityPageInfo = grouponInterface.getPageList(grouponOrderQueryVo.getCurrentPage(),grouponOrderQueryVo.getPageSize(),grouponEntity);

            // grouponList is the page's own list, so orders found through the detail query below
            // are appended to it.
            List<GrouponEntity> grouponList = grouponEntityPageInfo.getList();
            // The total comes from the main query, or from the detail query when that one is used.
            grouponOrderVoPageInfo.setTotal(grouponEntityPageInfo.getTotal());

            //如果是子订单查询 没有查询到数据 走下面流程
            if ((StringUtils.isNotEmpty(grouponOrderQueryVo.getOrderMainNo()) || StringUtils.isNotEmpty(grouponOrderQueryVo.getCustomerId())) && grouponEntityPageInfo.getList().size() == 0){

                GrouponDetailEntity queryDetail = new GrouponDetailEntity();
                // Unlike the main query, both filters are copied as given, so a filter the caller
                // left empty is set here to its empty or null value.
                queryDetail.setOrderMainNo(grouponOrderQueryVo.getOrderMainNo());
                queryDetail.setAcceptCustomerId(grouponOrderQueryVo.getCustomerId());
                //子订单查询
                PageInfo<GrouponDetailEntity> grouponDetailPageInfo = grouponDetailInterface.getPageList(grouponOrderQueryVo.getCurrentPage(),grouponOrderQueryVo.getPageSize(),queryDetail);

                List<GrouponDetailEntity> joinList = grouponDetailPageInfo.getList();
                grouponOrderVoPageInfo.setTotal(grouponDetailPageInfo.getTotal());

                if (joinList != null && joinList.size() > 0){

                    //查询父亲订单
                    for(GrouponDetailEntity grouponDetailEntity : joinList){
                        // Each participant row maps to its main order by inviteId. Two rows of the
                        // same group add that order once and count once.
                        if (grouponList.stream().anyMatch(groupon -> groupon.getInviteId().equals(grouponDetailEntity.getInviteId()))){
                            // For example, detail rows with inviteIds A, A, B and a total of 3 add
                            // A, skip the second A and drop the total to 2, then add B, giving two
                            // orders and a total of 2.
                            grouponOrderVoPageInfo.setTotal(grouponOrderVoPageInfo.getTotal() - 1);
                            continue;
                        }
                        // One primary-key query is made for each distinct inviteId on the detail
                        // page.
                        GrouponEntity sourceGroupon =  grouponInterface.selectByPrimaryKey(grouponDetailEntity.getInviteId());
                        grouponList.add(sourceGroupon);
                    }

                }

            }

            // Each order costs one activity lookup, one customer call, one detail query and one
            // customer call per participant, so a page of 10 orders with 3 participants each makes
            // 40 customer calls.
            grouponList.forEach(groupon -> {
                GrouponOrderVo grouponOrderVo = new GrouponOrderVo();
                BeanUtils.copyProperties(groupon,grouponOrderVo);

                ActiveEntity activeEntity = activeInterface.getActiveEntityByActiveNo(groupon.getActiveNo());
                // A missing activity shows as the fixed label 未知活动 rather than failing.
                grouponOrderVo.setActiveName(activeEntity == null ? "未知活动" : activeEntity.getActiveName());

                //客户信息
                BaseJsonVo<CustomerDetailDTO> baseCustomer = customerInvoke.getCustomerDetailVo(groupon.getCustomerId(),groupon.getPlatformId());
                // On an unsuccessful response the avatar and nickname stay unset. An unreachable
                // service instead throws from the fallback and fails the whole page.
                if (baseCustomer.isSuccess()){
                    // A successful response is assumed to carry a value, and its avatar and
                    // nickname are copied onto the order.
                    grouponOrderVo.setHeadImageUrl(baseCustomer.getValue().getHeadImageUrl());
                    grouponOrderVo.setNickName(baseCustomer.getValue().getNickName());
                }


                //是否领取
                grouponOrderVo.setPrizeStatusName(GrouponStatusEnum.getName(groupon.getIsPrize()));

                //级联查询团购明细表
                GrouponDetailEntity queryDetail = new GrouponDetailEntity();
                // Participants are fetched by inviteId alone, so each order lists all its detail
                // rows, not only those matching the caller's filters.
                queryDetail.setInviteId(groupon.getInviteId());
                List<GrouponDetailEntity> detailList = grouponDetailInterface.getList(queryDetail,0L);

                //用户参团明细信息 得到子订单数据
                List<GrouponDetailOrderVo> grouponDetailOrderVoList = new ArrayList<>();

                //拼团用户昵称头像信息
                detailList.forEach(detail -> {
                    GrouponDetailOrderVo grouponDetailOrderVo = new GrouponDetailOrderVo();
                    BeanUtils.copyProperties(detail,grouponDetailOrderVo);
                    // This is set after copyProperties so that the VO's customerId is the
                    // participant's accepted customer id, whatever the bean copy put there.
                    grouponDetailOrderVo.setCustomerId(detail.getAcceptCustomerId());
                    BaseJsonVo<CustomerDetailDTO> baseDetailCustomer = customerInvoke.getCustomerDetailVo(detail.getAcceptCustomerId(),detail.getPlatformId());
                    // As for the organizer, an unsuccessful profile response leaves the
                    // participant's avatar and nickname unset.
                    if (baseDetailCustomer.isSuccess()){
                        grouponDetailOrderVo.setHeadImageUrl(baseDetailCustomer.getValue().getHeadImageUrl());
                        grouponDetailOrderVo.setNickName(baseDetailCustomer.getValue().getNickName());
                    }

                    grouponDetailOrderVo.setStatusName(JoinStatusEnum.getName(detail.getStatus()));

                    grouponDetailOrderVoList.add(grouponDetailOrderVo);

                });

                grouponOrderVo.setGrouponDetailOrderVoList(grouponDetailOrderVoList);

                result.add(grouponOrderVo);

            });

            // Orders keep their page order, and any found through participant rows follow in
            // detail-row order.
            grouponOrderVoPageInfo.setList(result);
            return grouponOrderVoPageInfo;

        }catch (Exception e){
            // Any failure inside the try reaches the caller, never a partial or empty page.
            e.printStackTrace();
            throw e;
        }
    }

}
