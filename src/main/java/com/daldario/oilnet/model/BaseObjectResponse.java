package com.daldario.oilnet.model;

import androidx.annotation.Keep;

/**
 * @description 单个对象的返回
 */
@Keep
public class BaseObjectResponse<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
