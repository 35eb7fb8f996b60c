/*
 * Stand-in for the mall service: records each invite without an order in memory.
 */
package standin;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MallStandIn {

    private final List<Map<String, String>> recorded = new CopyOnWriteArrayList<>();

    @RequestMapping("/gift/testUpdateInviteWithoutOrder")
    public BaseJsonVo<Map<String, String>> updateInviteWithoutOrder(@RequestParam(value = "bindCode", required = false) String bindCode,
                                                                    @RequestParam(value = "source", required = false) String source,
                                                                    @RequestParam(value = "customerId", required = false) String customerId) {
        if (StringUtils.isEmpty(bindCode) || StringUtils.isEmpty(customerId)) {
            return BaseJsonVo.error("bindCode and customerId are required");
        }
        Map<String, String> record = new LinkedHashMap<>();
        record.put("bindCode", bindCode);
        record.put("source", source);
        record.put("customerId", customerId);
        recorded.add(record);
        return BaseJsonVo.success(record);
    }
}
