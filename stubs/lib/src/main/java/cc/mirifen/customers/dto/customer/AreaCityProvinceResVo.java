/*
 * Stand-in for the customers service's API jar, which cannot be had: named by CustomerApiFallback only.
 */
package cc.mirifen.customers.dto.customer;

public class AreaCityProvinceResVo {
}
