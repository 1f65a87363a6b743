// Stand-in for the minified bindingcollectionadapter2 fork's BindingCollectionAdapters (a_2): the OnItemBind-to-ItemBinding conversion.
package me.tatarka.bindingcollectionadapter2;

public class a_2 {
    public static <T> ItemBinding<T> a(OnItemBind<T> onItemBind) {
        return c_2.a(onItemBind);
    }
}
