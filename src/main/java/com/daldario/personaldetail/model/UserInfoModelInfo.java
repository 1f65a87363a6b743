/*
 * Response model whose data field carries a single UserInfoModel, returned unchanged by getData.
 */
package com.daldario.personaldetail.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public final class UserInfoModelInfo extends BaseRespModel {

    public final UserInfoModel getData() {
        return data;
    }

    private UserInfoModel data;
}
