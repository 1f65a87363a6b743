package com.alnobex.daldario.middleware.greendao;

/**
 * Entity mapped to table "LOCAL_DATA": a cached response (data) under its request URL.
 */
public class LocalData {

    private String url;
    private String data;

    public LocalData() {
    }

    public LocalData(String url) {
        this.url = url;
    }

    public LocalData(String url, String data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
