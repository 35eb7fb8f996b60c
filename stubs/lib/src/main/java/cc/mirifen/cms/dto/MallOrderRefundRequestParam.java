/*
 * Stand-in for the cms service's API jar, which cannot be had: named by OrderFallback only.
 */
package cc.mirifen.cms.dto;

public class MallOrderRefundRequestParam {
}
