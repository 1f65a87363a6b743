/*
 * Holds a post's text, which starts empty rather than null, and its picture paths.
 */
package com.veltarel.publish.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

/**
 * 发布的对象
 */
public class StatusModel extends BaseModel {

    public String statusContent = "";
    public List<String> picPath;
}
