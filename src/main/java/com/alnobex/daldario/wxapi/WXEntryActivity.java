/*
 * Activity that inherits all behavior from Umeng's WeChat callback activity unchanged.
 */
package com.alnobex.daldario.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
