package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

/**
 * Gateway crypto of the community middle office; the key field is public and mutable.
 */
public class CommunityMiddleOfficeCrypto extends BaseNetGateCrypto {
	public static String communityMiddleOffice
			= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTLaTAkBwGPBY55sisSUDkv67LkZwg1MdzhdmDBIjP8mxHqH7t34nYaOozhQVdLx+hL9LllT5cugltBdIeRmUk+tYXyC+At9Ze6GT+sMh0ERgJ+/jT0afFjv0ryQQjLr+3O3YXLJOtSyDPjMAIR489EVms0vC0EQWFfJrftjhl9QIDAQAB";

	@Override
	public byte[] encryptVector(byte[] original) {
		return netGateApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return communityMiddleOffice;
	}
}
