/*
 * Stateless marker kept by @Keep; all meaning lies in its type.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderCommitOrderSuccessEvent {
}
