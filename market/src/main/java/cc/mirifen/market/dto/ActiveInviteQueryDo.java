/*
 * Carries the filters and paging for a query of a user's participation records: openId,
 * customerId, a start date, and the page number and size.
 */
package cc.mirifen.market.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 参与记录查询条件
 */
public class ActiveInviteQueryDo implements Serializable {
    /**
     * Kept fixed so serialized copies stay readable while the field set stays the same.
     */
    private static final long serialVersionUID = 1L;

    //用户openId
    private String openId;
    //用户ID
    private String customerId;
    //开始时间
    private Date start;
    //当前页
    private Integer currentPage;
    //每页条数
    private Integer pageSize;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    /**
     * currentPage and pageSize are boxed Integers, so an unset value reads as null, not 0.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
