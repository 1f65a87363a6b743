package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * Configurable entry; isLogin and isPhone set whether login or a verified phone is needed before
 * the action runs.
 */
public class ImgModule extends BaseModel {
	public int index;//顺序
	public String typeGroup = "";//类别
	public String icon = "";//图片地址
	public String action = "";
	public String action_detail = "";//跳转描述
	public String text = "";//名称
	public String desc = "";//描述
	public String remind = "";//角标
	public String img = "";//图片
	public String id = "";//图片id
	public String activity_id = "";//活动id
	public String mark = "";//友盟统计标识
	public int isLogin;//是否需要登录才能操作
	public int isPhone;//是否需要验证手机
	public int alert;//操作提示
}
