/*
 * Model that holds only an itemType code, read as one of the listed kinds.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

public class CircleImageDetailModule extends BaseModel {
	public int itemType;//0图片,1评论,20评论,3操盘,4次日币
}
