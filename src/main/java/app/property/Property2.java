package app.property;

/**
 * 属性定义类
 *
 * @param <T> 持有属性的类
 * @param <V> 属性的类型
 */
public abstract class Property2<T, V> {

    /**
     * 属性名称
     */
    public final String name;

    /**
     * 属性类型
     */
    public final Class<V> valueType;

    /**
     * Create a property with a given name and type.
     *
     * @param type The class type of this property.
     * @param name The name used to reference this field. This can be the actual underlying
     *             field name, or can be an arbitrary name.
     */
    public Property2(Class<V> type, String name) {
        // Neither name nor type is checked for null.
        this.name = name;
        valueType = type;
    }


    public String getName() {
        return name;
    }

    /**
     * 获取属性值。
     *
     * @return 属性当前值。
     */
    public abstract V getValue(T object);

    /**
     * 设置属性值。
     */
    public void setValue(T object, V value) {
        // Properties are read-only unless a subclass overrides this.
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }
}
