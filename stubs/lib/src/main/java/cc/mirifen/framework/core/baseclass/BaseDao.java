/*
 * Stand-in for the maker's framework library (cc.mirifen.framework), which cannot be had:
 * the base of the MyBatis mappers. Each mapper's XML holds the statements; a probe matches
 * on its non-null fields.
 */
package cc.mirifen.framework.core.baseclass;

import java.util.List;

public interface BaseDao<T, K> {

    T selectByPrimaryKey(K key);

    T getSingle(T probe);

    List<T> getList(T probe);
}
