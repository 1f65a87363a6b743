/*
 * Response model whose data field holds the parsed list of IndustryModel entries, read through
 * getData.
 */
package com.daldario.personaldetail.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.List;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public final class IndustryModelInfo extends BaseRespModel {

    public final List<IndustryModel> getData() {
        return data;
    }

    private List<IndustryModel> data;
}
