/*
 * Logged-in user profile holding identity, token, balances, counts, flags, assistant info, tags,
 * kvb and binding data. Most fields start non-null; role starts at -9 and client at "Android". The
 * kvb and binding fields start null. KvbInfo is a static nested class, but BindType is an inner
 * class, so each BindType instance needs an enclosing LoginModule.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * @desc 功能：登录user信息
 */
public class LoginModule extends BaseModel {
	public String uid = "";
	public String imei = "";
	public String accessToken = "";
	public String user = "";
	public double balance = 0;//仓位多空仓显示仓位,现金显示钱包,可用资金
	public double freeze = 0;//仓位多空仓显示仓位,现金显示钱包,可用资金
	public int isFreeze = 0;//是否被冻结(0不冻结,1被冻结)
	public double bullions = 0;//宝金额，用宝的可用+冻结的
	public int fansNum;
	public int focusNum;
	public String phone = "";
	public String email = "";
	public String device = "";
	public String client = "Android";
	public int role = -9;
	public String avatar = "";
	public String qq = "";
	public String nick = "";
	public int vip_level = 0;
	public boolean phoneValide = false;
	public boolean joinBao = false;
	public boolean tradePwdSetted = false;
	public int messageNum;

	public String qrcode = "";
	//secretary
	public int has_secretary = 0;
	public KfBean secretary_info = new KfBean();
	public HashSet<String> tags = new HashSet<>();
	//kvb
	public KvbInfo kvb;
	public static class KvbInfo{
		public int isOpen = -1;
        public String id = "";
    }
	public ArrayList<BindType> binding;
	public class BindType{
		public String isBinding = "";
		public String type = "";
	}
	/**
	 * Starts as an empty map, unlike binding, which stays null until it is assigned.
	 */
	public HashMap<String,String> bind = new HashMap<>();
	public int authenticate;//0-没实名,1-已实名
	public String authOpenid = "";
	public String authAccessToken = "";
	public String authLoginType = "";

	public long register_timestamp = 0;//注册的时间戳
}
