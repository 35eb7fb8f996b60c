/*
 * REST endpoint whose test method always answers a success envelope holding an empty string.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class TestImpl implements ITestApi {

    @Override
    public BaseJsonVo test() {
        return BaseJsonVo.success("");
    }
}
