/*
 * Hashes strings to hex MD5 for use as storage keys, and encrypts or decrypts string values.
 * encrypt passes UTF-8 bytes through RequestSigner and then ByteStringEncoder, and decrypt runs
 * those steps in reverse. When Config.disableEncryption is set, both return the text unchanged.
 */
package com.android.sdk.util;

import android.text.TextUtils;

import com.RequestSigner;

import dm.ByteStringEncoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class SecureStrings {
	
	public static String md5(String info) {
		if (TextUtils.isEmpty(info)) return "";
	    final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			// getBytes uses the platform default charset, so non-ASCII input is hashed in that
			// encoding.
			byte[] strTemp = info.getBytes();
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);

			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// byte0 is sign-extended to int, and the mask keeps only the high nibble: byte
				// 0xAB gives 'a' then 'b'. The 16-byte digest yields 32 hex characters.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static String getKey(String s){
		String temp = md5(s);
		// Keeps the first 16 of the 32 hex characters.
		return temp.substring(0, 16);
	}
	
	public static String encrypt(String s){
		if (Config.disableEncryption) return s;
		try {
			return ByteStringEncoder.encode(RequestSigner.encrypt(s.getBytes("utf-8")));
		} catch (UnsupportedEncodingException e) {
			// The UTF-8 charset is always present in Java, so this fallback is not expected to
			// run.
			return "";
		}
	}
	public static String decrypt(String s){
		if (Config.disableEncryption) return s;
		try {
			byte[] data = ByteStringEncoder.decode(s);
			return new String(RequestSigner.decrypt(data), "utf-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
