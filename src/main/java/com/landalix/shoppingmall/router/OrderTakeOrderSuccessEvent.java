/*
 * Stateless marker class; only its type distinguishes it from others.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderTakeOrderSuccessEvent {
}
