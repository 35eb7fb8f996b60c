/*
 * Builds invite responses by combining local invite data with customer and order lookups through
 * the CustomerInvoke and OrderInvoke clients. The detail lookup turns a trade serial number into
 * an order number, loads the invite detail for that order, and adds the activity found by bind
 * code and the inviter's profile. The invite list and the join-record list work the same way for
 * each row: copy the entity into a view object, look up the activity, then fetch the nickname and
 * avatar on the activity's platform ID, which falls back to 1. Join records also get a prize
 * status that depends on the activity type.
 */
package cc.mirifen.market.service.invite;

import cc.mirifen.cms.dto.CustomerDetailDTO;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.activeBase.ActiveEntity;
import cc.mirifen.market.entity.invite.ActiveInviteDetailEntity;
import cc.mirifen.market.entity.invite.ActiveInviteDetailVo;
import cc.mirifen.market.entity.invite.ActiveInviteEntity;
import cc.mirifen.market.entity.invite.ActiveInviteResultVo;
import cc.mirifen.market.entity.invite.ActiveJoinRecord;
import cc.mirifen.market.iservice.activeBase.ActiveInterface;
import cc.mirifen.market.iservice.invite.ActiveCustomerInterface;
import cc.mirifen.market.iservice.invite.ActiveInviteDetailInterface;
import cc.mirifen.market.iservice.invite.ActiveInviteInterface;
import cc.mirifen.market.iservice.invite.InviteInterface;
import cc.mirifen.market.service.BaseService;
import cc.mirifen.market.service.apiinvoke.cms.CustomerInvoke;
import cc.mirifen.market.service.apiinvoke.cms.OrderInvoke;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InviteService extends BaseService implements InviteInterface {

    @Autowired
    private ActiveInviteInterface activeInviteInterface;
    @Autowired
    private ActiveInviteDetailInterface activeInviteDetailInterface;
    @Autowired
    private ActiveInterface activeService;
    @Autowired
    private ActiveCustomerInterface activeCustomerService;
    @Autowired
    private OrderInvoke orderInvoke;
    @Autowired
    private CustomerInvoke customerInvoke;

    /**
     * 查询邀请详情 订单号 或者 流水号 2个参数传一个，2个参数都传以订单为准
     * @param thirdTradNo
     * @param orderNo
     * @return
     */
    @Override
    public BaseJsonVo getActiveInviteDetailEntity(String thirdTradNo, String orderNo, Date date) {

        // On success the response list always holds exactly one view object.
        List<ActiveInviteDetailVo> list = new ArrayList<>();
        ActiveInviteDetailVo activeInviteDetailVo = new ActiveInviteDetailVo();

        // The serial number is used only when no order number is given. If both are present, the
        // order number wins and the remote order lookup is skipped.
        if(StringUtils.isEmpty(orderNo) && StringUtils.isNotEmpty(thirdTradNo)){
            BaseJsonVo<String> baseJsonVo = orderInvoke.getOrderNo(thirdTradNo, date);
            if(!baseJsonVo.isSuccess()){
                // A failed remote lookup ends the request here, before any invite data is read.
                return BaseJsonVo.error("未知交易流水号，请确认流水号是正确");
            }
            orderNo = baseJsonVo.getValue();
            logger.info("根据流水号查询的订单为:{}", orderNo);
        }

        if(StringUtils.isNotEmpty(orderNo)){
            // The same date is passed to both the order lookup and this detail query.
            ActiveInviteDetailEntity detailEntity = this.activeInviteDetailInterface.getInviteDetailByOrderNo(orderNo,date);

            if (detailEntity == null){
                return BaseJsonVo.error("邀请记录为空，请确认订单号、流水号是否为活动订单");
            }

            //取活动
            ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(detailEntity.getBindCode());
            // A missing activity is tolerated: the view carries no activity, and the platform for
            // the customer lookup falls back to 1.
            if (activeEntity != null){
                activeInviteDetailVo.setActiveEntity(activeEntity);
            }

            BaseJsonVo<CustomerDetailDTO> baseJsonVo;

            //获取邀请人信息
            if (detailEntity.getCustomerId().equals(detailEntity.getAcceptCustomerId())){
                baseJsonVo = customerInvoke.getCustomer(detailEntity.getCustomerId(), activeEntity == null || activeEntity.getPlatformId() == null ? 1 :
                        activeEntity.getPlatformId());
                // A failed customer lookup leaves nickname, avatar and customer ID unset, but the
                // detail is still returned as a success.
                if (baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailDTO = baseJsonVo.getValue();
                    activeInviteDetailVo.setNickName(customerDetailDTO.getNickName());
                    activeInviteDetailVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                    activeInviteDetailVo.setCustomerId(customerDetailDTO.getCustomerId());
                }

            }else{

                baseJsonVo = customerInvoke.getCustomer(detailEntity.getCustomerId(), 1);
                if (baseJsonVo.isSuccess()){
                    CustomerDetailDTO customerDetailDTO = baseJsonVo.getValue();
                    activeInviteDetailVo.setNickName(customerDetailDTO.getNickName());
                    activeInviteDetailVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                    activeInviteDetailVo.setCustomerId(customerDetailDTO.getCustomerId());
                }
            }

            activeInviteDetailVo.setActiveInviteDetailEntity(detailEntity);
            list.add(activeInviteDetailVo);
            return BaseJsonVo.success(list);
        }
        else{
            // Reached when neither input is given, or when the serial lookup succeeds but returns
            // an empty order number.
            return BaseJsonVo.error("流水号、订单号其中一项必须输入");
        }
    }

    /**
     * 获取用户邀请记录
     * @param inviteId 主邀请ID
     * @return
     */
    @Override
    public List<ActiveInviteResultVo> getCustomerInvietList(String inviteId) {

        // A null or empty result gives an empty list, never null.
        List<ActiveInviteDetailEntity> list = activeInviteDetailInterface.getInviteDetailList(inviteId);
        List<ActiveInviteResultVo> resultVoList = new ArrayList<>();

        if (list != null && list.size() > 0){
            list.forEach(i -> {
                ActiveInviteResultVo activeInviteResultVo = new ActiveInviteResultVo();
                // copyProperties first copies the inviter's customerId from the detail row. The
                // profile lookup below may then overwrite it.
                BeanUtils.copyProperties(i, activeInviteResultVo);

                BaseJsonVo<CustomerDetailDTO> baseJsonVo;

                //查询应用
                if (StringUtils.isNotEmpty(i.getBindCode())) {
                    ActiveEntity activeEntity = activeService.getActiveEntityByQrcode(i.getBindCode());
                    activeInviteResultVo.setActiveName(activeEntity == null ? "" : activeEntity.getActiveName());

                    //查询用户
                    baseJsonVo = customerInvoke.getCustomer(i.getAcceptCustomerId(),
                            activeEntity == null || activeEntity.getPlatformId() == null ?
                                    1 : activeEntity.getPlatformId());
                    // On success customerId becomes the acceptor's ID from the profile, while
                    // sourceCustomerId keeps the inviter. For example, if A invites B, the result
                    // has customerId B and sourceCustomerId A.
                    if (baseJsonVo.isSuccess()) {
                        CustomerDetailDTO customerDetailDTO = baseJsonVo.getValue();
                        activeInviteResultVo.setNickName(customerDetailDTO.getNickName());
                        activeInviteResultVo.setHeadImageUrl(customerDetailDTO.getHeadImageUrl());
                        activeInviteResultVo.setCustomerId(customerDetailDTO.getCustomerId());
                    }

                    activeInviteResultVo.setSourceCustomerId(i.getCustomerId());
                }

                resultVoList.add(activeInviteResultVo);
            });
        }

        return resultVoList;
    }

    /**
     * 获取活动记录
     */
    @Override
    public BaseJsonVo getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo) {

        // total starts at 0 so that a missing page still returns a usable map. The list key is
        // added only when a page exists.
        Map<String, Object> map = new HashMap<>();
        map.put("total", 0);

        //获取用户
        if(StringUtils.isNotEmpty(activeInviteQueryDo.getOpenId())){
            BaseJsonVo<CustomerDetailDTO> baseJsonVo = customerInvoke.getCustomerByOpenId(activeInviteQueryDo.getOpenId());
            if(baseJsonVo.isSuccess()){
                CustomerDetailDTO customerDetailVo = baseJsonVo.getValue();
                if(customerDetailVo == null){
                    // A successful lookup that finds no customer throws instead of returning an
                    // error response.
                    throw new RuntimeException("用户不存在");
                }
                activeInviteQueryDo.setCustomerId(customerDetailVo.getCustomerId());
            }
        }

        PageInfo<ActiveInviteEntity> pageInfo = this.activeInviteInterface.getJoinRcordList(activeInviteQueryDo);
        if(pageInfo == null || pageInfo.getList() == null){
            return BaseJsonVo.success(map);
        }

        // total is the number of matches across all pages, not the size of this page's list.
        map.put("total", pageInfo.getTotal());

        List<ActiveJoinRecord> list = new ArrayList<>();
        //处理头像、昵称、活动名称
        if(pageInfo.getList() != null && pageInfo.getList().size() > 0){
            pageInfo.getList().forEach(i -> {
                ActiveJoinRecord activeJoinRecord = new ActiveJoinRecord();
                BeanUtils.copyProperties(i, activeJoinRecord);

                //查询应用
                ActiveEntity activeEntity = this.activeService.getActiveEntityByActiveNo(i.getActiveNo());
                activeJoinRecord.setActiveName(activeEntity == null ? "" : activeEntity.getActiveName());

                //查询用户
                BaseJsonVo<CustomerDetailDTO> baseCustomer = customerInvoke.getCustomer(i.getCustomerId(), activeEntity == null || activeEntity.getPlatformId() == null ? 1 : activeEntity.getPlatformId());
                // If the profile call fails, the record keeps whatever avatar and nickname the
                // property copy produced.
                if(baseCustomer.isSuccess()){
                    activeJoinRecord.setHeadImageUrl(baseCustomer.getValue().getHeadImageUrl());
                    activeJoinRecord.setNickName(baseCustomer.getValue().getNickName());
                }

                /*
                发奖状态
                    类型19、22：取参与记录的状态
                    类型11：已发奖
                    1 已发奖(已通过)
                    0 未发奖
                 */
                Integer status = 0;
                // Types 19 and 22 take the highest participation status for this customer and bind
                // code; for example, rows with 0 and 1 give 1. Type 11 is always 1. Any other
                // type, or a missing activity, gives 0.
                if (activeEntity != null) {
                    if(activeEntity.getActiveType() == 19 || activeEntity.getActiveType() == 22){
                        status = activeCustomerService.getJoinActiveStatus(i.getCustomerId(),i.getBindCode());
                    }else if(activeEntity.getActiveType() == 11){
                        status = 1;
                    }
                }

                // A null status from the lookup is stored as 0, so isPrize is never null.
                activeJoinRecord.setIsPrize(status == null ? 0 : status);

                list.add(activeJoinRecord);

            });
        }

        // The list is empty when the page had no rows. Its order follows the page's descending
        // INVITE_ID order.
        map.put("list", list);
        return BaseJsonVo.success(map);
    }
}
