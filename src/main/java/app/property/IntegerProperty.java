package app.property;

/**
 * 整数型属性抽象类
 */
public abstract class IntegerProperty<T> extends Property2<T, Integer> {

    /**
     * Create a property with a given name and type.
     *
     * @param name The name used to reference this field. This can be the actual underlying
     *             field name, or can be an arbitrary name.
     */
    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setIntValue(T object, int value);

    /**
     * Final, so every write goes through setIntValue. A null value throws NullPointerException in
     * intValue().
     */
    @Override
    final public void setValue(T object, Integer value) {
        setIntValue(object, value.intValue());
    }

}
