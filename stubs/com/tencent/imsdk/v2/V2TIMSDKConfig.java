// Stand-in for Tencent IM SDK's V2TIMSDKConfig (not served): the IM SDK's settings.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
