/*
 * Maps each participant's join state to an int code and a display name, with a lookup from code to
 * name.
 */
package cc.mirifen.market.dto.groupon;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * Jackson writes each constant as an object holding value and name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum JoinStatusEnum {
    fail_join(2,"拼团超时"),
    joined(1,"已成团"),
    joining(0,"已参与未成团"),
    /**
     * -1 marks a user who has not joined, below the 0 to 2 codes of actual participation.
     */
    unJoined(-1,"未参与");

    private int value;
    private String name;

    public static List<JoinStatusEnum> getList() {
        return Arrays.asList(JoinStatusEnum.values());
    }
    /**
     * Linear scan: getName(-1) returns unJoined's name, and an unmatched code such as 3 returns an
     * empty string.
     */
    public static String getName(int value){
        JoinStatusEnum[] ls = JoinStatusEnum.values();
        for (JoinStatusEnum rs : ls){
            if (rs.getValue() == value){
                return rs.getName();
            }
        }
        return "";
    }

    JoinStatusEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Changing a constant's value here affects every user of that constant and what getName(int)
     * matches.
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
