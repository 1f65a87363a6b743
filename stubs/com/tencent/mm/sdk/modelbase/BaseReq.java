// Stand-in for the old WeChat SDK's BaseReq (libammsdk, not served): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
