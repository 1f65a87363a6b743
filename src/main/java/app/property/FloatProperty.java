/*
 * Float-typed Property2 base: the final setValue unboxes the value and forwards it to
 * setFloatValue, so subclasses supply only that setter and getValue.
 */
package app.property;

/**
 * 浮点属性
 *
 * @param <T> 持有属性的类
 */
public abstract class FloatProperty<T> extends Property2<T, Float> {


    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * @see #setValue(T, java.lang.Float)
     */
    public abstract void setFloatValue(T object, float value);

    @Override
    final public void setValue(T object, Float value) {
        setFloatValue(object, value);
    }

}
