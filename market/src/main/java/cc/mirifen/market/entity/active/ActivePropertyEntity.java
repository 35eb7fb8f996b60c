/*
 * Maps one name and value pair attached to an activity through its bind code, under an Integer id.
 */
package cc.mirifen.market.entity.active;

import java.io.Serializable;

/**
 * 活动属性 (table active_property)
 */
public class ActivePropertyEntity implements Serializable {
    /**
     * Kept fixed so serialized copies stay readable while the field set stays the same.
     */
    private static final long serialVersionUID = 1L;

    //主键ID
    private Integer id;
    //活动绑定码
    private String bindCode;
    //属性名称
    private String propertyName;
    //属性值
    private String propertyValue;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Both name and value are plain strings; any typed value has to be parsed by the reader.
     */
    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }
}
