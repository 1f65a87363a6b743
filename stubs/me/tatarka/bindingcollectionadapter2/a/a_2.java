// Stand-in for the minified bindingcollectionadapter2 fork's OnItemBindClass (a.a_2): 4.0.0's OnItemBindClass, map under the name a.
package me.tatarka.bindingcollectionadapter2.a;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class a_2<T> extends OnItemBindClass<T> {
    /** Items of this class bind to variableId in layoutRes. */
    public a_2<T> a(Class<? extends T> itemClass, int variableId, int layoutRes) {
        map(itemClass, variableId, layoutRes);
        return this;
    }
}
