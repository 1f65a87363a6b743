/*
 * Carries a list of T as data, on top of the status, description and dialog fields it inherits
 * from BaseResponse.
 */
package com.daldario.oilnet.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @description 常规版本的返回
 */
@Keep
public class BaseListResponse<T> extends BaseResponse {

    public List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
