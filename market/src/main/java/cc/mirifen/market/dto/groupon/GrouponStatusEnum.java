/*
 * Maps each group-buying status to an int code and a display name, with a lookup from code to
 * name.
 */
package cc.mirifen.market.dto.groupon;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * Shape.OBJECT makes Jackson write each constant as an object of its value and name, not as the
 * constant's identifier.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum GrouponStatusEnum {
    fail(2,"拼团超时"),
    grouponed(1,"已成团"),
    grouponing(0,"拼团中")
    ;

    private int value;
    private String name;

    public static List<GrouponStatusEnum> getList() {
        return Arrays.asList(GrouponStatusEnum.values());
    }
    /**
     * Scans every constant in order. An unmatched code such as 5 gives an empty string, not null.
     */
    public static String getName(int value){
        GrouponStatusEnum[] ls = GrouponStatusEnum.values();
        for (GrouponStatusEnum rs : ls){
            if (rs.getValue() == value){
                return rs.getName();
            }
        }
        return "";
    }

    GrouponStatusEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Constants are single shared instances, so this change is seen everywhere, including by
     * getName(int).
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
