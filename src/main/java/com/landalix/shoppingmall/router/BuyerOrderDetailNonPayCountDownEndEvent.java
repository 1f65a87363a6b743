/*
 * Empty, final, field-less class whose type alone serves as the signal.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class BuyerOrderDetailNonPayCountDownEndEvent {
}
