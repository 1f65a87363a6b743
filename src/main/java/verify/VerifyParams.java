/*
 * A mutable holder for a context, session ids and keys, liveness settings, face geometry, captured
 * images and video, OCR data, protocol content and several word lists. Every field is public, and
 * most fields also have plain accessors. Most setters return this so that calls can be chained,
 * for example new VerifyParams().setToken(t).setSessionId(s). No setter checks or copies its
 * argument, so arrays and lists are shared with the caller.
 */
package verify;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.OCRInfo;

import java.util.List;

public class VerifyParams {
    /**
     * Stored as given, so if an Activity is passed, this object keeps it referenced for as long as
     * the object lives.
     */
    public Context context;
    public String sessionKey;
    public String livenessType;
    /**
     * faceRatio and borderRatio default to 0, and nothing here checks their range.
     */
    public float faceRatio;
    public float borderRatio;

    /**
     * avatarBytes, faceRect, ocrEnabled and sessionId have setters but no getters here, so they
     * are read as fields. The byte arrays are stored and returned by reference, so a later change
     * by the caller shows through.
     */
    public byte[] avatarBytes;
    public RectF faceRect;
    public String imageData;
    public String token;
    public OCRInfo ocrInfo;
    public boolean ocrEnabled;
    public Rect cropRect;
    public String ocrScript;
    public List<Pair<String, String>> extraPairs;
    public byte[] videoBytes;
    public String ocrName;
    public String ocrNumber;
    /**
     * extraWords and options have getters but no setters here; they are filled by assigning the
     * public field directly.
     */
    public List<String> extraWords;
    public String sessionId;
    public String guideText;
    public String requestId;
    public byte[] frontImage;
    public byte[] backImage;
    public String bizId;
    public String nonce;
    public String language;
    public ProtocolContent protocol;

    public VerifyParams setToken(String token) {
        this.token = token;
        return this;
    }

    public VerifyParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public VerifyParams setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public VerifyParams setLivenessType(String livenessType) {
        this.livenessType = livenessType;
        return this;
    }

    public VerifyParams setFaceRatio(float faceRatio) {
        this.faceRatio = faceRatio;
        return this;
    }

    public VerifyParams setBorderRatio(float borderRatio) {
        this.borderRatio = borderRatio;
        return this;
    }

    public VerifyParams setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
        return this;
    }

    public VerifyParams setAvatarBytes(byte[] avatarBytes) {
        this.avatarBytes = avatarBytes;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it cannot be chained.
     */
    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public VerifyParams setImageData(String imageData) {
        this.imageData = imageData;
        return this;
    }

    public VerifyParams setVideoBytes(byte[] videoBytes) {
        this.videoBytes = videoBytes;
        return this;
    }

    public VerifyParams setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
        return this;
    }

    public VerifyParams setOcrEnabled(boolean ocrEnabled) {
        this.ocrEnabled = ocrEnabled;
        return this;
    }

    public VerifyParams setOcrScript(String ocrScript) {
        this.ocrScript = ocrScript;
        return this;
    }

    /**
     * Also returns void and ends a call chain.
     */
    public void setExtraPairs(List<Pair<String, String>> extraPairs) {
        this.extraPairs = extraPairs;
    }

    public VerifyParams setOcrName(String ocrName) {
        this.ocrName = ocrName;
        return this;
    }

    public VerifyParams setOcrNumber(String ocrNumber) {
        this.ocrNumber = ocrNumber;
        return this;
    }

    /**
     * wordList is separate from extraWords: setWordList fills this list and getWordList reads it,
     * while getExtraWords reads the other field.
     */
    public List<String> wordList;

    public VerifyParams setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public VerifyParams setLanguage(String language) {
        this.language = language;
        return this;
    }

    public VerifyParams setProtocol(ProtocolContent protocol) {
        this.protocol = protocol;
        return this;
    }


    public VerifyParams setWordList(List<String> wordList) {
        this.wordList = wordList;
        return this;
    }

    public VerifyParams setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public VerifyParams setGuideText(String guideText) {
        this.guideText = guideText;
        return this;
    }

    public VerifyParams setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public VerifyParams setFrontImage(byte[] frontImage) {
        this.frontImage = frontImage;
        return this;
    }

    public VerifyParams setBackImage(byte[] backImage) {
        this.backImage = backImage;
        return this;
    }

    public VerifyParams setBizId(String bizId) {
        this.bizId = bizId;
        return this;
    }

    public List<String> options;

    public List<String> getWordList() {
        return wordList;
    }

    public String getToken() {
        return token;
    }

    public Context getContext() {
        return context;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getLivenessType() {
        return livenessType;
    }

    public float getFaceRatio() {
        return faceRatio;
    }

    public float getBorderRatio() {
        return borderRatio;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public String getImageData() {
        return imageData;
    }

    public byte[] getVideoBytes() {
        return videoBytes;
    }

    public OCRInfo getOcrInfo() {
        return ocrInfo;
    }

    public String getOcrScript() {
        return ocrScript;
    }

    public List<Pair<String, String>> getExtraPairs() {
        return extraPairs;
    }

    public String getOcrName() {
        return ocrName;
    }

    public String getOcrNumber() {
        return ocrNumber;
    }

    public String getNonce() {
        return nonce;
    }

    public String getLanguage() {
        return language;
    }

    public ProtocolContent getProtocol() {
        return protocol;
    }


    /**
     * Returns extraWords, not wordList, so a value set through setWordList does not appear here.
     */
    public List<String> getExtraWords() {
        return extraWords;
    }

    public String getGuideText() {
        return guideText;
    }

    public String getRequestId() {
        return requestId;
    }

    public byte[] getFrontImage() {
        return frontImage;
    }

    public byte[] getBackImage() {
        return backImage;
    }

    /**
     * Null until the public field is assigned, since this class never sets it.
     */
    public List<String> getOptions() {
        return options;
    }

    public String getBizId() {
        return bizId;
    }
}
