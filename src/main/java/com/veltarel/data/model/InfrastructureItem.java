/*
 * Describes one list entry. Its type string is what DataNewsAdapter reads through getItemType to
 * pick the row class. The other fields carry the values and display lists for that row. Private
 * fields go through accessors, and public ones are assigned directly.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class InfrastructureItem extends BaseModel {

    // 返回数据的类型
    private String type;
    private String title;
    private boolean canJump;
    private int deId;
    private List<Object> optionData;


    /**
     * detailType starts as "0" and textdescription as empty; every other public field stays null
     * until assigned.
     */
    public String  detailType  = "0";
    public String  date;
    public String  event;
    public String  country;
    public String  level;
    public String hasLevel;
    public String isDog;
    public String textdescription = "";
    public String   refId;//相同事件id
    public String   refParentId;//相同事件父id
    public String  refName;
    public String subject;

    public List<String> options; //筛选数据

    public List<Object> keyDispalys;
    public List<Object> valueDispalys;
    public List<Object>  titleDisplays; //表格列表头显示
    public List<Object>  selectedValue; //选中的值

    private String publishValue;

    public InfrastructureItem() {
    }

    /**
     * Sets only the five private fields; the public fields keep their defaults.
     */
    public InfrastructureItem(String type, String title, boolean canJump, int deId, List<Object> optionData) {
        this.type = type;
        this.title = title;
        this.canJump = canJump;
        this.deId = deId;
        this.optionData = optionData;
    }

    public int getDeId() {
        return deId;
    }

    public List<Object> getOptionData() {
        return optionData;
    }

    public String getPublishValue() {
        return publishValue;
    }

    public String getTitle() {
        return title;
    }

    /**
     * DataNewsAdapter switches on this value, so it must not be null; an unknown value gives an
     * empty row.
     */
    public String getType() {
        return type;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public void setCanJump(boolean canJump) {
        this.canJump = canJump;
    }

    public void setDeId(int deId) {
        this.deId = deId;
    }

    public void setOptionData(List<Object> optionData) {
        this.optionData = optionData;
    }

    public void setPublishValue(String publishValue) {
        this.publishValue = publishValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


}
