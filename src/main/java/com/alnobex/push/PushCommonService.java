package com.alnobex.push;

import cn.jpush.android.service.JCommonService;

/**
 * 用于维护JPush service长连接的service
 */
public class PushCommonService extends JCommonService {
}
