/*
 * Plain location record with a title, address, province, city and district, plus lantitude,
 * location and longitude strings and an itemType.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * @desc 功能：关注页显示的时间位置等信息
 */
public class CircleLocationModule extends BaseModel{
	public int itemType;
	public String title;
	public String address;
	public String province;
	public String city;
	public String district;
	public String lantitude;
	public String location;
	public String longitude;
}
