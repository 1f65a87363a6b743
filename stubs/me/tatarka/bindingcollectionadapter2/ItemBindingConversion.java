// Stand-in for the minified bindingcollectionadapter2 fork's item-binding conversion: 4.0.0's BindingCollectionAdapters.toItemBinding, but with none for none.
package me.tatarka.bindingcollectionadapter2;

public class ItemBindingConversion {
    /** The layout's item binding from the view model's OnItemBind; none while the view model is unset. */
    public static <T> ItemBinding<T> toItemBinding(OnItemBind<T> onItemBind) {
        return onItemBind == null ? null : ItemBinding.of(onItemBind);
    }
}
