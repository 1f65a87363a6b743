/*
 * Field-less marker type; @Keep stops shrinkers removing or renaming it.
 */
package com.landalix.shoppingmall.router;

import androidx.annotation.Keep;

@Keep
public final class OrderMarginPaySuccessEvent {
}
