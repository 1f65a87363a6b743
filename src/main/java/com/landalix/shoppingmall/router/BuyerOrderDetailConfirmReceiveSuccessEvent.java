/*
 * Stateless marker type, kept by @Keep; only its class identity matters.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class BuyerOrderDetailConfirmReceiveSuccessEvent {
}
