/*
 * Stand-in for the maker's framework library (cc.mirifen.framework), which cannot be had:
 * the base of the services, working over the subclass's mapper, the BaseDao bean whose
 * generic types are the subclass's.
 */
package cc.mirifen.framework.core.baseclass;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;

public class BaseService<T, K> implements BaseInterface<T, K> {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ApplicationContext applicationContext;

    private BaseDao<T, K> baseDao;

    @SuppressWarnings("unchecked")
    private BaseDao<T, K> dao() {
        if (baseDao == null) {
            ResolvableType serviceType = ResolvableType.forClass(ClassUtils.getUserClass(getClass())).as(BaseService.class);
            ResolvableType daoType = ResolvableType.forClassWithGenerics(BaseDao.class, serviceType.getGenerics());
            String[] names = applicationContext.getBeanNamesForType(daoType);
            if (names.length != 1) {
                throw new IllegalStateException("no single mapper of type " + daoType + " for " + getClass().getName());
            }
            baseDao = (BaseDao<T, K>) applicationContext.getBean(names[0]);
        }
        return baseDao;
    }

    @Override
    public T selectByPrimaryKey(K key) {
        return dao().selectByPrimaryKey(key);
    }

    @Override
    public T getSingle(T probe) {
        return dao().getSingle(probe);
    }

    @Override
    public T getSingle(T probe, Long ignored) {
        return dao().getSingle(probe);
    }

    @Override
    public List<T> getList(T probe, Long ignored) {
        return dao().getList(probe);
    }

    @Override
    public PageInfo<T> getPageList(Integer currentPage, Integer pageSize, T probe) {
        PageHelper.startPage(currentPage, pageSize);
        return new PageInfo<>(dao().getList(probe));
    }
}
