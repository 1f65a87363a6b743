/*
 * Immutable carrier of two ints and an order id string, all fixed at construction and only read
 * back through getters, with no checks on any value.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderSelectFileUploadEvent {
    private final int flag;
    private final int invoiceType;
    private final String orderId;

    /**
     * Arguments go flag, order id, invoice type, unlike the field declaration order.
     */
    public OrderSelectFileUploadEvent(int flag, String orderId, int invoiceType) {
        this.flag = flag;
        this.orderId = orderId;
        this.invoiceType = invoiceType;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final int getInvoiceType() {
        return this.invoiceType;
    }

    public final String getOrderId() {
        return this.orderId;
    }
}
