/*
 * Immutable carrier of one order id string, stored by the constructor unchecked and returned by
 * its getter.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderTakeOrderEvent {
    private final String orderId;

    public OrderTakeOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
