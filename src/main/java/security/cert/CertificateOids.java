package security.cert;

import oid.ObjectIdentifier;

/**
 * 证书支持功能
 */
public interface CertificateOids {

	// 一般信息
	ObjectIdentifier commonName = new ObjectIdentifier("2.5.4.3"); // 通用名,常叫常用名
	ObjectIdentifier countryName = new ObjectIdentifier("2.5.4.6"); // 国家
	ObjectIdentifier localityName = new ObjectIdentifier("2.5.4.7"); // 城市
	ObjectIdentifier stateOrProvinceName = new ObjectIdentifier("2.5.4.8"); // 省或州
	ObjectIdentifier organizationName = new ObjectIdentifier("2.5.4.10"); // 组织名称
	ObjectIdentifier organizationalUnitName = new ObjectIdentifier("2.5.4.11"); // 组织单位名称
	ObjectIdentifier telephoneNumber = new ObjectIdentifier("2.5.4.20"); // 电话
	ObjectIdentifier nameAttribute = new ObjectIdentifier("2.5.4.41"); // 名字

	// 摘要算法
	ObjectIdentifier sha1Oid = new ObjectIdentifier("1.3.14.3.2.26"); // SHA-1
	ObjectIdentifier ripemd160Oid = new ObjectIdentifier("1.3.36.3.2.1"); // RIPEMD160
	ObjectIdentifier ripemd160WithRsaOid = new ObjectIdentifier("1.3.36.3.3.1.2"); // RSA with RIPEMD-160

	// 加密算法
	ObjectIdentifier rsaEncryptionOid = new ObjectIdentifier("2.5.8.1.1"); // RSA加密



	/**
	 * Child OIDs below are built by string concatenation, so this relies on
	 * ObjectIdentifier.toString() giving the dotted form.
	 */
	ObjectIdentifier pkixOid = new ObjectIdentifier("1.3.6.1.5.5.7"); // PKIX

	/**
	 * Must stay below pkixOid, because interface constants initialize in textual order. This
	 * yields "1.3.6.1.5.5.7.1".
	 */
	ObjectIdentifier pkixPeOid = new ObjectIdentifier(pkixOid + ".1"); // OIDs for the extensions (id-pe)

	// 访问位置
	ObjectIdentifier adOid = new ObjectIdentifier(pkixOid + ".48"); // Access Descriptor
	/**
	 * Gives "1.3.6.1.5.5.7.48.2", one arc below adOid.
	 */
	ObjectIdentifier caIssuersOid = new ObjectIdentifier(adOid + ".2"); // Issuing Authorities
	ObjectIdentifier ocspOid = new ObjectIdentifier(adOid + ".1"); // OCSP

	// 访问方法
	ObjectIdentifier ocspAccessMethod = ocspOid;
	/**
	 * Aliases the same instance as caIssuersOid; it is not a copy.
	 */
	ObjectIdentifier caIssuersAccessMethod = caIssuersOid;

}
