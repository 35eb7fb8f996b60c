/*
 * Stand-in for the maker's framework library (cc.mirifen.framework), which cannot be had:
 * the base of the service interfaces.
 */
package cc.mirifen.framework.core.baseclass;

import com.github.pagehelper.PageInfo;

import java.util.List;

public interface BaseInterface<T, K> {

    T selectByPrimaryKey(K key);

    T getSingle(T probe);

    /**
     * Every caller passes 0 as the second argument; it does not change the lookup.
     */
    T getSingle(T probe, Long ignored);

    List<T> getList(T probe, Long ignored);

    PageInfo<T> getPageList(Integer currentPage, Integer pageSize, T probe);
}
