/*
 * Runs the paged query for invite participation records. If the query names neither an open ID nor
 * a customer ID and has no start time, the start defaults to the current date. PageHelper paging
 * and a descending INVITE_ID order are then bound to the single mapper call. The page that
 * PageHelper collects is returned as PageInfo with its rows and total count.
 */
package cc.mirifen.market.service.invite;

import cc.mirifen.framework.common.utils.date.DateUtils;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.core.baseclass.BaseService;
import cc.mirifen.market.dao.invite.ActiveInviteMapper;
import cc.mirifen.market.dto.ActiveInviteQueryDo;
import cc.mirifen.market.entity.invite.ActiveInviteEntity;
import cc.mirifen.market.iservice.invite.ActiveInviteInterface;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActiveInviteService extends BaseService<ActiveInviteEntity, String> implements ActiveInviteInterface {

    @Resource
    private ActiveInviteMapper activeInviteMapper;


    /**
     * 获取参与记录
     * @param activeInviteQueryDo
     * @return
     */
    @Override
    public PageInfo<ActiveInviteEntity> getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo){
        //未指定用户和开始时间时，默认从当前日期开始查询
        if(activeInviteQueryDo != null && StringUtils.isEmpty(activeInviteQueryDo.getOpenId())
                && StringUtils.isEmpty(activeInviteQueryDo.getCustomerId()) && activeInviteQueryDo.getStart() == null){
            // This changes the caller's own query object, so the caller sees the defaulted start
            // after the call.
            activeInviteQueryDo.setStart(DateUtils.currentDate());
        }
        // startPage binds paging to the next MyBatis query on this thread, so no other query may
        // run between this line and the mapper call.
        Page<ActiveInviteEntity> page = PageHelper.startPage(activeInviteQueryDo.getCurrentPage(), activeInviteQueryDo.getPageSize());
        page.setOrderBy("INVITE_ID desc");//分页按邀请ID倒序
        // The mapper's return value is discarded because PageHelper puts this query's rows and
        // total count into the Page object.
        this.activeInviteMapper.getJoinRecordList(activeInviteQueryDo);
        return page.toPageInfo();
    }
}
