package security.cert;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

/**
 * 证书支持功能
 */
public interface CertificateOids {

	// 一般信息
	ASN1ObjectIdentifier commonName = new ASN1ObjectIdentifier("2.5.4.3"); // 通用名,常叫常用名
	ASN1ObjectIdentifier countryName = new ASN1ObjectIdentifier("2.5.4.6"); // 国家
	ASN1ObjectIdentifier localityName = new ASN1ObjectIdentifier("2.5.4.7"); // 城市
	ASN1ObjectIdentifier stateOrProvinceName = new ASN1ObjectIdentifier("2.5.4.8"); // 省或州
	ASN1ObjectIdentifier organizationName = new ASN1ObjectIdentifier("2.5.4.10"); // 组织名称
	ASN1ObjectIdentifier organizationalUnitName = new ASN1ObjectIdentifier("2.5.4.11"); // 组织单位名称
	ASN1ObjectIdentifier telephoneNumber = new ASN1ObjectIdentifier("2.5.4.20"); // 电话
	ASN1ObjectIdentifier nameAttribute = new ASN1ObjectIdentifier("2.5.4.41"); // 名字

	// 摘要算法
	ASN1ObjectIdentifier sha1Oid = new ASN1ObjectIdentifier("1.3.14.3.2.26"); // SHA-1
	ASN1ObjectIdentifier ripemd160Oid = new ASN1ObjectIdentifier("1.3.36.3.2.1"); // RIPEMD160
	ASN1ObjectIdentifier ripemd160WithRsaOid = new ASN1ObjectIdentifier("1.3.36.3.3.1.2"); // RSA with RIPEMD-160

	// 加密算法
	ASN1ObjectIdentifier rsaEncryptionOid = new ASN1ObjectIdentifier("2.5.8.1.1"); // RSA加密



	/**
	 * Child OIDs below are built by string concatenation, so this relies on
	 * ASN1ObjectIdentifier.toString() giving the dotted form.
	 */
	ASN1ObjectIdentifier pkixOid = new ASN1ObjectIdentifier("1.3.6.1.5.5.7"); // PKIX

	/**
	 * Must stay below pkixOid, because interface constants initialize in textual order. This
	 * yields "1.3.6.1.5.5.7.1".
	 */
	ASN1ObjectIdentifier pkixPeOid = new ASN1ObjectIdentifier(pkixOid + ".1"); // OIDs for the extensions (id-pe)

	// 访问位置
	ASN1ObjectIdentifier adOid = new ASN1ObjectIdentifier(pkixOid + ".48"); // Access Descriptor
	/**
	 * Gives "1.3.6.1.5.5.7.48.2", one arc below adOid.
	 */
	ASN1ObjectIdentifier caIssuersOid = new ASN1ObjectIdentifier(adOid + ".2"); // Issuing Authorities
	ASN1ObjectIdentifier ocspOid = new ASN1ObjectIdentifier(adOid + ".1"); // OCSP

	// 访问方法
	ASN1ObjectIdentifier ocspAccessMethod = ocspOid;
	/**
	 * Aliases the same instance as caIssuersOid; it is not a copy.
	 */
	ASN1ObjectIdentifier caIssuersAccessMethod = caIssuersOid;

}
