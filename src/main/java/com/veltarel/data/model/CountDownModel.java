/*
 * Stores a set of string times and labels plus two int flags behind getters and setters.
 * isAnnounced turns the announced flag into a boolean, and toString gives a one-line text form of
 * the fields.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseModel;

public class CountDownModel extends BaseModel {

    private String downTime;        // 公布时间
    /**
     * Int flag read by isAnnounced; it is 0 until set.
     */
    private int announced;        // 是否已公布
    private String nextDownTime;    // 下次公布时间
    private String pictureUrl;     // 缩略图
    /**
     * Int flag, 0 until set; the class only stores it.
     */
    private int hasDog;         // 是否订阅
    private String event;       // 事件
    private String country;     // 国家编码
    private String preDownTime;
    private String  countdownPrompt;

    public int getAnnounced() {
        return announced;
    }

    public String getCountdownPrompt() {
        return countdownPrompt;
    }

    public String getCountry() {
        return country;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getEvent() {
        return event;
    }

    public int getHasDog() {
        return hasDog;
    }

    public String getNextDownTime() {
        return nextDownTime;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPreDownTime() {
        return preDownTime;
    }

    public boolean isAnnounced() {
        // Only 1 gives true; 0, 2 or a negative value all give false.
        return announced==1;
    }

    public void setAnnounced(boolean announced) {
    }

    /**
     * Writes the int unchecked, so any value is stored, and isAnnounced turns it into a boolean.
     */
    public void setAnnounced(int announced) {
        this.announced = announced;
    }

    public void setCountdownPrompt(String countdownPrompt) {
        this.countdownPrompt = countdownPrompt;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setHasDog(int hasDog) {
        this.hasDog = hasDog;
    }

    public void setNextDownTime(String nextDownTime) {
        this.nextDownTime = nextDownTime;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPreDownTime(String preDownTime) {
        this.preDownTime = preDownTime;
    }

    /**
     * Sets three fields; every other string stays null and hasDog stays 0.
     */
    public CountDownModel(String downTime, int announced, String nextDownTime) {
        this.downTime = downTime;
        this.announced = announced;
        this.nextDownTime = nextDownTime;
    }

    public CountDownModel() {
    }

    @Override
    public String toString() {
        // String values appear in single quotes and ints bare; a null string prints as null.
        return "CountDownModel{" +
                "downTime='" + downTime + '\'' +
                ", announced=" + announced +
                ", nextDownTime='" + nextDownTime + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", hasDog=" + hasDog +
                ", event='" + event + '\'' +
                ", country='" + country + '\'' +
                ", countdownPrompt='" + countdownPrompt + '\'' +
                '}';
    }
}
