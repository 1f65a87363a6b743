/*
 * Holds one emoji grid entry: a display key, a drawable name and a resource ID, where a blank
 * entry keeps ID 0 and a null name.
 */
package emoji;

public class EmojiInfo {
    public String name;// 表情名称
    public String path;// 表情路径
    public int resId;// 表情资源ID

    public String getName() {
        return this.name;
    }

    public int getResId() {
        return this.resId;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPath(String str) {
        this.path = str;
    }

    public void setResId(int i) {
        this.resId = i;
    }
}
