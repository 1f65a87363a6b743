/*
 * Empty marker class with no state, kept intact by the @Keep annotation.
 */
package com.landalix.shopmanagement.router;

import androidx.annotation.Keep;

@Keep
public final class CommoditySuccessEvent {
}
