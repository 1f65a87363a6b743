// Stand-in for the minified bindingcollectionadapter2 fork's item-binding conversion (c_2.a): ItemBinding.of on 4.0.0.
package me.tatarka.bindingcollectionadapter2;

public class c_2 {
    /** The layout's item binding from the view model's OnItemBind; none while the view model is unset. */
    public static <T> ItemBinding<T> a(OnItemBind<T> onItemBind) {
        return onItemBind == null ? null : ItemBinding.of(onItemBind);
    }
}
