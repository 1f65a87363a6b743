/*
 * Holds one record of eleven string values and four int flags behind getters and setters. The
 * class declares no constructor, so every field starts as null or 0 until a setter runs. toString
 * gives a one-line text form for inspecting a record.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseModel;

public class FinaURlModel extends BaseModel {
    /**
     * The id accessors sit above the field declarations; the field itself is declared with the
     * others below.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;                  // 唯一标识
    private String date;                  // 日期
    private String result;                // 当前
    private String lastValue;             // 前值
    private String level;               // 预期大小
    private String difference;            // 与上月比较大小
    private String forecast;              // 预期
    private String influenceDesc;         // 影响描述
    private String event;                 // 事件名称
    private String desc;                  // 解释
    private String country;               // 国家
    /**
     * These four int flags default to 0, and the class assigns them no meaning beyond storing
     * them.
     */
    private int hasDog;               // 是否订阅
    private int isRange;              // 是否是范围
    private int hasLevel;             // 是否可以显示大小
    private int affect;               // 影响级别
    private String time;                  // 时间

    /**
     * Getters return the stored values as they are, null included, with no conversion.
     */
    public int getAffect() {
        return affect;
    }

    public String getCountry() {
        return country;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getDifference() {
        return difference;
    }

    public String getEvent() {
        return event;
    }

    public String getForecast() {
        return forecast;
    }

    public int getHasDog() {
        return hasDog;
    }

    public int getHasLevel() {
        return hasLevel;
    }

    public String getInfluenceDesc() {
        return influenceDesc;
    }

    public int getIsRange() {
        return isRange;
    }

    public String getLastValue() {
        return lastValue;
    }

    public String getLevel() {
        return level;
    }

    public String getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }

    /**
     * Setters overwrite without checks, so null strings and any int value are accepted.
     */
    public void setAffect(int affect) {
        this.affect = affect;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setHasDog(int hasDog) {
        this.hasDog = hasDog;
    }

    public void setHasLevel(int hasLevel) {
        this.hasLevel = hasLevel;
    }

    public void setInfluenceDesc(String influenceDesc) {
        this.influenceDesc = influenceDesc;
    }

    public void setIsRange(int isRange) {
        this.isRange = isRange;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * String values are shown in single quotes and ints bare; a string never set prints as null.
     */
    @Override
    public String toString() {
        return "FinaURlModel{" +
                "date='" + date + '\'' +
                ", result='" + result + '\'' +
                ", lastValue='" + lastValue + '\'' +
                ", level='" + level + '\'' +
                ", difference='" + difference + '\'' +
                ", forecast='" + forecast + '\'' +
                ", influenceDesc='" + influenceDesc + '\'' +
                ", event='" + event + '\'' +
                ", desc='" + desc + '\'' +
                ", country='" + country + '\'' +
                ", hasDog=" + hasDog +
                ", isRange=" + isRange +
                ", hasLevel=" + hasLevel +
                ", affect=" + affect +
                ", time='" + time + '\'' +
                '}';
    }
}
