package chart2;

/**
 * A simple named float value pair.
 */
public class NamedValue {
    /**
     * A mutable pair; name is taken as given and may be null.
     */
    public String name;
    public float value;

    public NamedValue(String name, float value) {
        this.name = name;
        this.value = value;
    }
}
