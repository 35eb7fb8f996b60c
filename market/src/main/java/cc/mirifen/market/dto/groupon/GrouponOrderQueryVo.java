/*
 * Carries the filters and paging for the groupon order list.
 */
package cc.mirifen.market.dto.groupon;

import java.io.Serializable;

/**
 * 拼团订单查询条件
 */
public class GrouponOrderQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    //订单编号
    private String orderMainNo;
    //用户ID
    private String customerId;
    //当前页
    private Integer currentPage;
    //每页条数
    private Integer pageSize;

    /**
     * A non-empty order number filters the starters' orders first; when that page is empty,
     * participant orders are searched instead.
     */
    public String getOrderMainNo() {
        return orderMainNo;
    }

    public void setOrderMainNo(String orderMainNo) {
        this.orderMainNo = orderMainNo;
    }

    /**
     * A non-empty value matches the starter's customerId first, and a participant's
     * acceptCustomerId on the fallback query.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Passed unchanged as the page number to both queries.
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
