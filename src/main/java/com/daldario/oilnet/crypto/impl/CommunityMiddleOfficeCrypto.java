package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

/**
 * Gateway crypto whose public key is returned as a literal on every call.
 */
public class CommunityMiddleOfficeCrypto extends BaseNetGateCrypto {

	@Override
	public byte[] encryptVector(byte[] original) {
		return netGateApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTLaTAkBwGPBY55sisSUDkv67LkZwg1MdzhdmDBIjP8mxHqH7t34nYaOozhQVdLx+hL9LllT5cugltBdIeRmUk+tYXyC+At9Ze6GT+sMh0ERgJ+/jT0afFjv0ryQQjLr+3O3YXLJOtSyDPjMAIR489EVms0vC0EQWFfJrftjhl9QIDAQAB";
	}
}
