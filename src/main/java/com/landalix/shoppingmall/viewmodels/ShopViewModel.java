/*
 * Adds nothing to its parent view model; all behavior is inherited.
 */
package com.landalix.shoppingmall.viewmodels;

public final class ShopViewModel extends ShoppingMallViewModel {
}
