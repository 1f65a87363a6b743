/*
 * Gateway crypto whose vector is encrypted by netGateApiEncrypt; everything else is inherited from
 * BaseNetGateCrypto.
 */
package com.daldario.oilnet.crypto.impl;

import com.daldario.oilnet.crypto.BaseNetGateCrypto;

public class ClusteringSearchServerNetGateCrypto extends BaseNetGateCrypto {
	/**
	 * Public, static and not final: getPublicKey reads it on every call, so reassigning it changes
	 * the key for all instances.
	 */
	public static String clusteringSearch
			= "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIKwZqkZLcJF9y4/mphvslsf2jwJQoOq+1pZ4QXlrB90kL/sRtVGYqyDrOQIEBZNxh4rY/ojgK3F0necUnTnzacCAwEAAQ==";

	@Override
	public byte[] encryptVector(byte[] original) {
		return netGateApiEncrypt(original);
	}

	@Override
	public String getPublicKey() {
		return clusteringSearch;
	}
}
