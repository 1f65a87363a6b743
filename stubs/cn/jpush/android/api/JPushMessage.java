// Stand-in for JPush's JPushMessage (JPush SDK, not served): the result of a tag or alias operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int errorCode;
    private int sequence;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", errorCode=" + errorCode + ", sequence=" + sequence + '}';
    }
}
