/*
 * Empty final class; instances carry nothing beyond their runtime type.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderCancelSuccessEvent {
}
