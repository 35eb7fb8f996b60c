/*
 * Serves paged lists of invite records from two mapper queries through PageHelper. Each method
 * starts a page from the query's current page and page size, orders it by INVITE_ID descending,
 * runs the mapper query, and converts the page into a PageInfo. startPage must run just before the
 * mapper call, because PageHelper applies the limit and ordering to the next query on the same
 * thread.
 */
package cc.mirifen.market.service.invite;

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
public class ActiveInviteService extends BaseService<ActiveInviteEntity, String> implements ActiveInviteInterface{
    @Resource
    private ActiveInviteMapper activeInviteMapper;

    @Override
    public PageInfo<ActiveInviteEntity> getJoinRcordList(ActiveInviteQueryDo activeInviteQueryDo){
        try{
            if(activeInviteQueryDo !=null
                    && StringUtils.isEmpty(activeInviteQueryDo.getOpenId())
                    && StringUtils.isEmpty(activeInviteQueryDo.getCustomerId())
                    && activeInviteQueryDo.getStart() == null){

            }

            // The query object is dereferenced here, so a null query ends in a
            // NullPointerException.
            Page<ActiveInviteEntity> page = PageHelper.startPage(activeInviteQueryDo.getCurrentPage(), activeInviteQueryDo.getPageSize());
            // Newest invites come first, assuming INVITE_ID grows with each insert.
            page.setOrderBy("INVITE_ID desc");
            // The returned list is ignored because PageHelper fills the page with the rows of this
            // query.
            activeInviteMapper.getJoinRecordList(activeInviteQueryDo);
            return page.toPageInfo();

        }catch (Exception e){
            // The stack trace is printed and the same exception is rethrown, so callers still
            // receive it.
            e.printStackTrace();
            throw e;
        }
    }




    @Override
    public PageInfo<ActiveInviteEntity> getActiveJoinRecordList(ActiveInviteQueryDo activeInviteQueryDo) {
        if(activeInviteQueryDo !=null
                && StringUtils.isEmpty(activeInviteQueryDo.getOpenId())
                && StringUtils.isEmpty(activeInviteQueryDo.getCustomerId())
                && activeInviteQueryDo.getStart() == null){

        }

        // Same paging steps as getJoinRcordList, but with no catch block.
        Page<ActiveInviteEntity> page = PageHelper.startPage(activeInviteQueryDo.getCurrentPage(), activeInviteQueryDo.getPageSize());
        page.setOrderBy("INVITE_ID desc");
        // Only the mapper query differs from getJoinRcordList.
        activeInviteMapper.getActiveJoinRecordList(activeInviteQueryDo);
        return page.toPageInfo();
    }
}
