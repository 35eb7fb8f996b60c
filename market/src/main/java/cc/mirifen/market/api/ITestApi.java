/*
 * Spring MVC contract for one endpoint whose BaseJsonVo result is written directly as the response
 * body.
 */
package cc.mirifen.market.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/test")
public interface ITestApi {
	/**
	 * Combined with the type-level mapping, this method's path resolves to /test/test.
	 */
	@RequestMapping("/test")
	@ResponseBody
	public BaseJsonVo test();
}
