package emojikit;

/** One emoji of the emoji panel: its drawable, its text key ("[smile]") and its drawable's name. */
public class EmojiModel {
    private int resId;
    private String key;
    private String resName;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
