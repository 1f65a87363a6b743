/*
 * Uses normalApiEncrypt with a key returned as a literal, the same string as
 * OilNewsServerNetCrypto's default public_key, so the two encrypt alike unless that field is
 * changed.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetCrypto;

public class OilFutureNetCrypto extends BaseNetCrypto {

	@Override
	public String encryptBody(byte[] original) {
		return normalApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSSgCgPohWPAhwRRUtk48EBOZBVw7yHtbp7vAXkdATGFPWGzalb8O0JU5UAhR36UTh7ahJs1ewl1Chwk7ddF5iu6Ro1ujOds+zT5UcJDzfB6dbrm+BW+ZB4uv4SEIvEdQrP7BNMuCJbJWLN0ac3wM5B/e8U/Z7T7kKmeByAXIoRwIDAQAB";
	}
}
