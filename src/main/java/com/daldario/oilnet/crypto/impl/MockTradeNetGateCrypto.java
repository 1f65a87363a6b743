/*
 * Gateway crypto that returns its key as a literal from getPublicKey, so no field exists to change
 * it; vector encryption uses netGateApiEncrypt.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

public class MockTradeNetGateCrypto extends BaseNetGateCrypto {
	@Override
	public byte[] encryptVector(byte[] original) {
		return netGateApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANyWDg3mg2BhMwxvdVrQhsxMnnh9G8UU+7r3784hNEkiYBwHueMxZFMUKlt0u1IkpWvi3GH0K4RqRYn+1WXManECAwEAAQ==";
	}
}
