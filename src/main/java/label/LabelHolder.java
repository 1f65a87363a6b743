package label;

/**
 * 标签
 */
public class LabelHolder {

}
