package app.text2;

/**
 * 文本内容
 */
public class TextHolder {

    /**
     * 文本内容
     */
    public String text;

    /**
     * 构造方法
     * @param text 文本内容
     */
    public TextHolder(String text) {
        this.text = text;
    }
}
