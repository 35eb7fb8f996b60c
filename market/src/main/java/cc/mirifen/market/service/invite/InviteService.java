/*
 * Builds invite views for activities: one order's invite detail, found by order number or
 * third-party trade number; the customers who accepted a given invite; and two paged lists of join
 * records. Each path reads invite rows through the injected invite services, resolves the activity
 * by bind code or activity number, and adds nickname and avatar from the customer service. Both
 * paged methods build each row's invite list through the two-argument getCustomerInvietList
 * overload. Status labels come from the private getStatusName, keyed by activity type and numeric
 * status. The class holds no state beyond its injected collaborators, so calls do not depend on
 * each other's order.
 */
package cc.mirifen.market.service.invite;

import cc.mirifen.customers.dto.customer.CustomerDetailDTO;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.active.ActivePropertyEntity;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.invite.ActiveCustomerEntity;
import cc.mirifen.market.entity.invite.ActiveInviteDetailEntity;
import cc.mirifen.market.entity.invite.ActiveInviteDetailVo;
import cc.mirifen.market.entity.invite.ActiveInviteEntity;
import cc.mirifen.market.entity.invite.ActiveInviteResultVo;
import cc.mirifen.market.entity.invite.ActiveJoinRecord;
import cc.mirifen.market.iservice.active.ActivePropertyInterface;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;
import cc.mirifen.market.iservice.invite.ActiveCustomerInterface;
import cc.mirifen.market.iservice.invite.ActiveInviteDetailInterface;
import cc.mirifen.market.iservice.invite.ActiveInviteInterface;
import cc.mirifen.market.iservice.invite.InviteInterface;
import cc.mirifen.market.service.BaseService;
import cc.mirifen.market.service.apiinvoke.cms.OrderInvoke;
import cc.mirifen.market.service.apiinvoke.customers.CustomerInvoke;

import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Combines invite records, activity definitions and customer profiles from the customer service
 * into display rows. Profile lookups use platform 1 whenever the activity or its platformId is
 * missing.
 */
@Service
public class InviteService extends BaseService implements InviteInterface{

    /**
     * Supplies the paged invite rows that both join-record listings start from.
     */
    @Autowired
    private ActiveInviteInterface activeInviteInterface;
    /**
     * Reads invite detail rows, either one by order number and date or all rows of one inviteId.
     */
    @Autowired
    private ActiveInviteDetailInterface activeInviteDetailInterface;
    /**
     * Resolves activities, by bind code in most paths and by activity number in
     * getActiveJoinRecordList.
     */
    @Autowired
    private ActiveInterface activeService;
    /**
     * Gives a customer's participation rows and their highest join status for a bind code.
     */
    @Autowired
    private ActiveCustomerInterface activeCustomerService;
    /**
     * Maps a third-party trade number plus order date to an order number.
     */
    @Autowired
    private OrderInvoke orderInvoke;
    /**
     * Reads customer profiles by id and platform, or by openId.
     */
    @Autowired
    private CustomerInvoke customerInvoke;
    /**
     * Read here only for the sharePrice property of type 30 activities.
     */
    @Autowired
    private ActivePropertyInterface activePropertyInterface;

    /**
     * An orderNo given directly wins, and thirdTradNo is used only when orderNo is empty.
     * orderDate goes to both the trade lookup and the detail lookup. On success the result is a
     * list holding exactly one VO.
     */
    @Override
    public BaseJsonVo getActiveInviteDetailEntity(String thirdTradNo, String orderNo, Date orderDate){
        List<ActiveInviteDetailVo> list = new ArrayList<>();
        ActiveInviteDetailVo activeInviteDetailVo = new ActiveInviteDetailVo();
        if(StringUtils.isEmpty(orderNo) && StringUtils.isNotEmpty(thirdTradNo)){
            // A failed trade lookup returns its own error at once instead of falling through to
            // the final "one of the two is required" error.
            BaseJsonVo<String> baseJsonVo = orderInvoke.getOrderNo(thirdTradNo,orderDate);
            if(!baseJsonVo.isSuccess()){
                return BaseJsonVo.error("未知交易流水号，请确认流水号是正确");
            }
            // The resolved number replaces the parameter, so the next block treats it like a
            // directly given order number. A successful lookup with an empty value ends at the
            // final error.
            orderNo = baseJsonVo.getValue();
            logger.info("根据流水号查询的订单为:{}",orderNo);
        }

        if(StringUtils.isNotEmpty(orderNo)){
            // No matching detail is reported as an error, not as an empty list.
            ActiveInviteDetailEntity detailEntity = activeInviteDetailInterface.getInviteDetailByOrderNo(orderNo,orderDate);
            if(detailEntity == null){
                return BaseJsonVo.error("邀请记录为空，请确认订单号、流水号是否为活动订单");
            }

            // The activity comes from the detail's bind code. If it is missing, activeEntity stays
            // unset on the VO.
            ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(detailEntity.getBindCode());
            if(activeEntity != null){
                activeInviteDetailVo.setActiveEntity(activeEntity);
            }

            // When the inviter accepted their own invite, the profile is read on the activity's
            // platform. Otherwise it is always read on platform 1. A failed profile call is not an
            // error: name, avatar and customerId are simply left empty.
            if(detailEntity.getCustomerId().equals(detailEntity.getAcceptCustomerId())){

                BaseJsonVo<CustomerDetailDTO> baseJsonVo =  customerInvoke.getCustomerDetailVo(detailEntity.getCustomerId(),activeEntity != null && activeEntity.getPlatformId() != null ? activeEntity.getPlatformId(): 1 );
                if(baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailDTO =  baseJsonVo.getValue();
                    activeInviteDetailVo.setNickName(customerDetailDTO.getNickName());
                    activeInviteDetailVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                    activeInviteDetailVo.setCustomerId(customerDetailDTO.getCustomerId());
                }

            }else {
                BaseJsonVo<CustomerDetailDTO> baseJsonVo =  customerInvoke.getCustomerDetailVo(detailEntity.getCustomerId(),1);
                if(baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailDTO =  baseJsonVo.getValue();
                    activeInviteDetailVo.setNickName(customerDetailDTO.getNickName());
                    activeInviteDetailVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                    activeInviteDetailVo.setCustomerId(customerDetailDTO.getCustomerId());
                }

            }

            // The detail is attached after the profile fields, so it is set even when the profile
            // call failed.
            activeInviteDetailVo.setActiveInviteDetailEntity(detailEntity);
            list.add(activeInviteDetailVo);
            return BaseJsonVo.success(list);
        }
        return BaseJsonVo.error("流水号、订单号其中一项必须输入");
    }

    /**
     * Only the first detail row's bind code picks the activity, which is then used for every row.
     * The detail rows are read here and again inside the overload. No rows, or a null list, gives
     * an empty list, never null.
     */
    @Override
    public List<ActiveInviteResultVo> getCustomerInvietList(String inviteId){
        List<ActiveInviteDetailEntity> list = activeInviteDetailInterface.getInviteDetailList(inviteId);
        List<ActiveInviteResultVo> resultVoList = new ArrayList<>();

        if(list != null && list.size() > 0){
            ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(list.get(0).getBindCode());
            return getCustomerInvietList(inviteId,activeEntity);
        }
        return resultVoList;
    }

    @Override
    public List<ActiveInviteResultVo> getCustomerInvietList(String inviteId,ActiveEntity activeEntity) {
        List<ActiveInviteDetailEntity> list = activeInviteDetailInterface.getInviteDetailList(inviteId);
        List<ActiveInviteResultVo> resultVoList = new ArrayList<>();
        if(list != null && list.size() > 0) {
             list.forEach(i -> {
                ActiveInviteResultVo activeInviteResultVo = new ActiveInviteResultVo();
                // Copies same-named properties from the detail row. The explicit customerId that
                // follows is the inviter's, and it is replaced for rows that have a bind code.
                BeanUtils.copyProperties(i,activeInviteResultVo);
                activeInviteResultVo.setCustomerId(i.getCustomerId());
                if(StringUtils.isNotEmpty(i.getBindCode())){
                    activeInviteResultVo.setActiveName(activeEntity == null ? "" : activeEntity.getActiveName());
                    // Here the profile is the acceptor's, read on the activity's platform, unlike
                    // the detail lookup, which reads the inviter's.
                    BaseJsonVo<CustomerDetailDTO> baseJsonVo =  customerInvoke.getCustomerDetailVo(i.getAcceptCustomerId(),activeEntity != null && activeEntity.getPlatformId() != null ? activeEntity.getPlatformId(): 1 );
                    if(baseJsonVo.isSuccess()){
                        CustomerDetailDTO customerDetailDTO =  baseJsonVo.getValue();
                        activeInviteResultVo.setNickName(customerDetailDTO.getNickName());
                        activeInviteResultVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                        activeInviteResultVo.setCustomerId(customerDetailDTO.getCustomerId());
                    }
                    // These lines run after the profile lookup, so customerId always ends up as
                    // the acceptor's id and sourceCustomerId as the inviter's, whether or not the
                    // lookup succeeded.
                    activeInviteResultVo.setSourceCustomerId(i.getCustomerId());
                    activeInviteResultVo.setCustomerId(i.getAcceptCustomerId());

                    // With no activity, type 0 gives the base status mapping.
                    activeInviteResultVo.setStatusName(getStatusName(activeEntity == null ? 0 : activeEntity.getActiveType(),i.getStatus()));
                }
                 // Every detail row is added, whether or not it has a bind code.
                 resultVoList.add(activeInviteResultVo);
            });

        }
        return resultVoList;
    }

    /**
     * For each invite row on the page: the activity by bind code, the inviter's profile, the first
     * order number, the status, the accepted-customer list and, for some types, the invite count.
     */
    @Override
    public PageInfo<ActiveJoinRecord> getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo){
        // Returned with no list set when the invite query gives no page or a null list.
        PageInfo<ActiveJoinRecord> joinRecordPageInfo = new PageInfo<>();
        try{

            // A non-empty openId overwrites customerId on the caller's query object. If the lookup
            // call itself fails, the given customerId is kept. Only a successful call that finds
            // no customer fails the page, with 用户不存在.
            if(StringUtils.isNotEmpty(activeInviteQueryDo.getOpenId())){
                BaseJsonVo<CustomerDetailDTO> baseJsonVo = customerInvoke.getCustomerDetailVoByOpenId(activeInviteQueryDo.getOpenId());
                if(baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailVo = baseJsonVo.getValue();
                    if(customerDetailVo == null){
                        throw new RuntimeException("用户不存在");
                    }
                    activeInviteQueryDo.setCustomerId(customerDetailVo.getCustomerId());
                }
            }

            // Receives the query object, which may now carry a customerId taken from the openId
            // lookup.
            PageInfo<ActiveInviteEntity> pageInfo =  activeInviteInterface.getJoinRcordList(activeInviteQueryDo);
            if(pageInfo != null && pageInfo.getList() != null){
                // The total comes from the invite query, so records skipped below are still
                // counted and can make the total exceed the returned rows.
                joinRecordPageInfo.setTotal(pageInfo.getTotal());
                List<ActiveJoinRecord> list = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(pageInfo.getList())){
                     pageInfo.getList().forEach(i -> {
                        // Each invite row is logged at info level before it is mapped.
                        logger.info("{}",i.toString());
                        ActiveJoinRecord activeJoinRecord = new ActiveJoinRecord();
                        BeanUtils.copyProperties(i,activeJoinRecord);
                        ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(i.getBindCode());
                        // Records whose activity is missing or has no activeNo are dropped. The
                        // return ends only this forEach iteration.
                        if(activeEntity == null || StringUtils.isEmpty(activeEntity.getActiveNo())){
                            return;
                        }

                        activeJoinRecord.setActiveName(activeEntity == null ? "未知" : activeEntity.getActiveName());
                        int platformId = 1;
                        if(activeEntity != null && activeEntity.getPlatformId() !=null){
                            platformId = activeEntity.getPlatformId();
                        }
                        // The profile here is the inviter's, the record's own customerId, not an
                        // acceptor's.
                        BaseJsonVo<CustomerDetailDTO> baseCustomer =  customerInvoke.getCustomerDetailVo(i.getCustomerId(),platformId);
                        if(baseCustomer.isSuccess()){
                            activeJoinRecord.setHeadImageUrl(baseCustomer.getValue().getHeadImageUrl());
                            activeJoinRecord.setNickName(baseCustomer.getValue().getNickName());
                        }

                        // Status defaults to 1. Types 19 and 22 use the customer's highest
                        // participation status, with 0 when they have none, and type 11 keeps 1.
                        Integer status =  1;

                        // first order number found among the customer's records, "-" when none
                        List<ActiveCustomerEntity> activeCustomerEntityList = activeCustomerService.getCustomerActiveInfoList(i.getCustomerId(),i.getBindCode());
                        // With no participation rows, orderMainNo stays at whatever the property
                        // copy gave it.
                        if(CollectionUtils.isNotEmpty(activeCustomerEntityList)){
                            Optional<ActiveCustomerEntity> customerEntityOptional = activeCustomerEntityList.stream().filter(activeCustomerEntity -> StringUtils.isNotEmpty(activeCustomerEntity.getOrderMainNo())).findFirst();
                            // The filter already needs a non-empty number, so "-" appears only
                            // when no row has one.
                            activeJoinRecord.setOrderMainNo(customerEntityOptional.isPresent() ? StringUtils.isNotEmpty(customerEntityOptional.get().getOrderMainNo()) ? customerEntityOptional.get().getOrderMainNo() : "-" : "-");
                        }

                        if(activeEntity.getActiveType() == 19
                                || activeEntity.getActiveType() == 22){
                            // For example, a customer whose best participation is redeemed gets 2,
                            // and the label is then 已兑奖.
                            status = activeCustomerService.getJoinActiveStatus(i.getCustomerId(), i.getBindCode());
                        }else if(activeEntity.getActiveType() == 11){
                            status = 1;
                        }

                         // The invite list is built before the count below because the count is
                         // taken from its size.
                         activeJoinRecord.setInviteList(getCustomerInvietList(i.getInviteId(),activeEntity));

                        // For these types the invite count is the number of detail rows of this
                        // invite, for example 3 when three customers accepted.
                        if(activeEntity.getActiveType() == 2
                            || activeEntity.getActiveType() == 30
                            || activeEntity.getActiveType() == 33
                            || activeEntity.getActiveType() == 37
                            || activeEntity.getActiveType() == 38

                        ){
                            // The overload always returns a list, so the count is its size, for
                            // example 0 for an invite with no detail rows. Other activity types
                            // keep inviteCount as the property copy set it.
                            activeJoinRecord.setInviteCount(activeJoinRecord.getInviteList() != null ? activeJoinRecord.getInviteList().size(): activeEntity.getInviteNum() - activeJoinRecord.getInviteCount());
                        }

                        // isPrize mirrors the numeric status, with 0 standing in for null.
                        activeJoinRecord.setIsPrize(status == null ? 0 : status);
                        // The status name uses the invite record's own activeType, not the
                        // resolved activity's type.
                        activeJoinRecord.setStatusName(getStatusName(i.getActiveType(),status));
                        list.add(activeJoinRecord);
                    });
                }
                // Set even when it is empty, so a page of dropped records still reports the
                // query's total.
                joinRecordPageInfo.setList(list);
            }
        }catch (RuntimeException e){
            // Runtime failures, including 用户不存在, are printed and rethrown unchanged, so the caller
            // gets no partial page.
            e.printStackTrace();
            throw e;
        }
        return joinRecordPageInfo;
    }

    /**
     * Follows getJoinRcordList but differs per row: the activity is found by activity number, rows
     * whose activity is missing are kept with an empty name and platform 1, status is fixed at 1,
     * and there is no order number or invite count.
     */
    @Override
    public PageInfo<ActiveJoinRecord> getActiveJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo) {
        PageInfo<ActiveJoinRecord> joinRecordPageInfo = new PageInfo<>();
        try{
            // Same openId rule as getJoinRcordList: a found customer's id overwrites customerId on
            // the caller's query object.
            if(StringUtils.isNotEmpty(activeInviteQueryDo.getOpenId())){
                BaseJsonVo<CustomerDetailDTO> baseJsonVo = customerInvoke.getCustomerDetailVoByOpenId(activeInviteQueryDo.getOpenId());
                if(baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailVo = baseJsonVo.getValue();
                    if(customerDetailVo == null){
                        throw new RuntimeException("用户不存在");
                    }
                    activeInviteQueryDo.setCustomerId(customerDetailVo.getCustomerId());
                }
            }
            // Uses the invite service's other paged query, so filtering and ordering may differ
            // from the join-record list.
            PageInfo<ActiveInviteEntity> pageInfo =  activeInviteInterface.getActiveJoinRecordList(activeInviteQueryDo);
            if(pageInfo != null && pageInfo.getList() != null){
                joinRecordPageInfo.setTotal(pageInfo.getTotal());
                List<ActiveJoinRecord> list = new ArrayList<>();
                if(pageInfo.getList() != null && pageInfo.getList().size() > 0){
                    pageInfo.getList().forEach(i -> {
                        ActiveJoinRecord activeJoinRecord = new ActiveJoinRecord();
                        BeanUtils.copyProperties(i,activeJoinRecord);
                        // Looked up by the row's activity number, not its bind code, so a missing
                        // activity leaves the name as an empty string.
                        ActiveEntity activeEntity = activeService.getActiveEntityByActiveNo(i.getActiveNo());
                        activeJoinRecord.setActiveName(activeEntity == null ? "": activeEntity.getActiveName());
                        BaseJsonVo<CustomerDetailDTO> baseCustomer =  customerInvoke.getCustomerDetailVo(i.getCustomerId(),activeEntity == null || activeEntity.getPlatformId() == null ? 1 : activeEntity.getPlatformId());
                        if(baseCustomer.isSuccess()){
                            activeJoinRecord.setHeadImageUrl(baseCustomer.getValue().getHeadImageUrl());
                            activeJoinRecord.setNickName(baseCustomer.getValue().getNickName());
                        }
                        // invite value defaults to 2, overridden by the "sharePrice" property when set
                        if(activeEntity != null && activeEntity.getActiveType() == 30){
                            // For example, with no sharePrice the value is 2, and with sharePrice
                            // "5.5" it becomes 5.5.
                            activeJoinRecord.setInviteValue(new BigDecimal(2));
                            ActivePropertyEntity activePropertyEntity = new ActivePropertyEntity();
                            activePropertyEntity.setBindCode(activeEntity.getBindCode());
                            activePropertyEntity.setPropertyName("sharePrice");
                            ActivePropertyEntity resultProperty = activePropertyInterface.getSingle(activePropertyEntity);
                            if(resultProperty !=null && StringUtils.isNotEmpty(resultProperty.getPropertyValue())){
                                // The property value is parsed as a decimal, so a non-numeric
                                // value throws NumberFormatException, which fails the whole page.
                                activeJoinRecord.setInviteValue(new BigDecimal(resultProperty.getPropertyValue()));
                            }
                         }
                        // Because status is fixed, isPrize is always 1, and the label is 红包已领取 for
                        // type 2 and 已参与 for every other type.
                        Integer status =  1;
                        activeJoinRecord.setIsPrize(status == null ? 0 : status);
                        activeJoinRecord.setStatusName(getStatusName(i.getActiveType(),status));
                        // A null activity is passed through, so the accepted rows get an empty
                        // activity name and statuses mapped as type 0.
                        activeJoinRecord.setInviteList(getCustomerInvietList(i.getInviteId(),activeEntity));
                        list.add(activeJoinRecord);
                    });
                }
                joinRecordPageInfo.setList(list);
            }
        }catch (RuntimeException e){
            e.printStackTrace();
            throw e;
        }
        return joinRecordPageInfo;
    }


    /**
     * 获取状态描述
     */
    private String getStatusName(Integer activeType,int status ){
        // Base mapping: 0 is not joined, 1 is joined, 2 is redeemed, and any other value is
        // unknown.
        String statusName="" ;
        // The base label is set first, and the type checks below may replace it.
        if(status == 0){
            statusName = "未参与";
        }else if(status == 1){
            statusName = "已参与";
        }else if(status == 2){
            statusName = "已兑奖";
        }else{
            statusName = "未知";
        }
        if(activeType == 19 || activeType == 22){
            if(status == 0){
                statusName = "未参与";
            }else if(status == 1){
                statusName = "已参与";
            }else if(status == 2){
                statusName = "已兑奖";
            }else{
                statusName = "未知";
            }
        }

        // For type 2 the label is always the red-packet-claimed text, whatever the status.
        if(activeType == 2){
            statusName ="红包已领取";
        } else if(activeType == 11){
            if(status == 1){
                statusName = "已参与";
            }else{
                statusName = "未参与";
            }
        }
        // For example, type 5 with status 2 gives 已兑奖, type 2 with status 0 gives 红包已领取, and type
        // 11 with status 3 gives 未参与.
        return statusName;
    }
}
