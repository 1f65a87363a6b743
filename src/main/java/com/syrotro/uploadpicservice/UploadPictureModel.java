/*
 * Plain holder for an upload result: a status code, a message and a list of URL strings, each read
 * and written through a getter and setter.
 */
package com.syrotro.uploadpicservice;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class UploadPictureModel extends BaseModel {
    private int status;
    private String message;
    private List<String> urls;

    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public List<String> getUrls() {
        return urls;
    }
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
