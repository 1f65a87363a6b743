/*
 * Shared ObjectIdentifier constants; interface fields are implicitly public static final.
 */
package app.oid;

import asn1.ObjectIdentifier;

public interface OidConstants {

    ObjectIdentifier primaryOid = new ObjectIdentifier("1.2.410.200004.1.4");

    ObjectIdentifier secondaryOid = new ObjectIdentifier("1.2.410.200004.7.1.1.1");
}
