package cc.mirifen.market.dao.qrcode;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.market.entity.qrcode.ActiveQrcodeEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Key type is Integer.
 */
@Mapper
public interface ActiveQrcodeMapper extends BaseDao<ActiveQrcodeEntity,Integer> {
}
