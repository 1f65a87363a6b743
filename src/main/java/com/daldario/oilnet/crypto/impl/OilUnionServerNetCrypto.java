/*
 * Applies the BaseNetCrypto request flow, with bodies encrypted by normalApiEncrypt under this
 * class's key.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilUnionServerNetCrypto extends BaseNetCrypto {
	/**
	 * Public mutable instance field read by getPublicKey on each call; changing it affects only
	 * this instance's later requests.
	 */
	public String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCC7wNaiO4N3pgXFBOCaIErzyUHUMFQRh97vknAMlFik7qwMwqvYfIvd5VMZcO66YhmPo6GfXggQobgkq8Vb+jYrB6+NxqCJgnAVgqpC0krFRtsTyHTPjtlfXkhNtApZk79TweonkNaHwjHA/OZCcyiBIi6QLc86g0hlBbpIWLRNwIDAQAB";

	@Override
	public String getPublicKey() {
		return public_key;
	}

	@Override
	public String encryptBody(byte[] original) {
		return normalApiEncrypt(original);
	}

}
