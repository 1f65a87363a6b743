package com.landalix.applymerchant.router;

import androidx.annotation.Keep;

/**
 * Posted once the shop's entry deposit is paid; only its type carries meaning.
 */
@Keep
public final class PayShopDepositSuccessEvent {
}
