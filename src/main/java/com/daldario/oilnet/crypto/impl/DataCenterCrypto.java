/*
 * Gateway crypto holding a private static final key; vector encryption goes through
 * netGateApiEncrypt and everything else through BaseNetGateCrypto.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

public class DataCenterCrypto extends BaseNetGateCrypto {
	private static final String publicKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJxVagPCBlvXgwEDOXYSHqNLEhltNOwtyTmYO395+0XBXYGhivs41FfpykuQHhSh9nwcGsBHNC/OUXfcWyPxhwMCAwEAAQ==";

	@Override
	public byte[] encryptVector(byte[] original) {
		return netGateApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return publicKey;
	}
}
