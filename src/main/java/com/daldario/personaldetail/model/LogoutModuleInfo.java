package com.daldario.personaldetail.model;

import com.daldario.oilnet.model.BaseRespModel;

/**
 * Desc: 退出登录
 */
public class LogoutModuleInfo extends BaseRespModel {
}
