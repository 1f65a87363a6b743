package app.label;

/**
 * 标签内容
 */
public class LabelHolder {

    /**
     * 标签内容
     */
    public String label;

    /**
     * 标签构造方法
     * @param label 标签的内容
     */
    public LabelHolder(String label) {
        this.label = label;
    }
}
