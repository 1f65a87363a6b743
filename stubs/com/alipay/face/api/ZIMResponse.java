// Stand-in for Alibaba Cloud face verification's ZIMResponse (not served): the outcome of a verification.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
