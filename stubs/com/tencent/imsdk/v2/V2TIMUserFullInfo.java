// Stand-in for Tencent IM SDK's V2TIMUserFullInfo (not served): a user's IM profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickname;
    private String faceUrl;
    private String selfSignature;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }
}
