/*
 * Response model whose data field holds the list of ImgModule entries.
 */
package com.daldario.oilactive.model;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.ArrayList;

public class GetImgModuleInfo extends BaseRespModel{

    public ArrayList<ImgModule> data;
}
