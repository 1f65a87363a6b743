// Stand-in for Umeng share's SHARE_MEDIA (Umeng SDK, not served): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, WXWORK, QQ, QZONE, SINA, DINGTALK, SMS, EMAIL, MORE
}
