/*
 * Service that inherits all of JPush's JCommonService behavior without overriding anything.
 */
package com.alnobex.push;

import cn.jpush.android.service.JCommonService;

public class JMyCommonService extends JCommonService {

}
