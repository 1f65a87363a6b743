// Stand-in for Alibaba Cloud face verification's ZIMCallback (not served): receives the outcome of a verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
