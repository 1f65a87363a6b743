// Stand-in for Tencent IM SDK's V2TIMOfflinePushInfo (not served): the push shown to an offline receiver.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
