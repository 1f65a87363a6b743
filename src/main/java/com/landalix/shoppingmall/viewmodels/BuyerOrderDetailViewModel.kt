/*
 * Inherits all behaviour from OrderDetailViewModel and adds no members.
 */
package com.landalix.shoppingmall.viewmodels

class BuyerOrderDetailViewModel : OrderDetailViewModel() {
}
