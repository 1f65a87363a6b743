/*
 * Holds ASN.1 object identifiers under the arc 2.16.840.1.101.3.4, each built by appending arcs
 * with branch. As interface fields they are implicitly public static final and are created in
 * declaration order when the interface is initialized. A parent such as nistGroup1 must therefore
 * be declared above the identifiers branched from it.
 */
package oid;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

/**
 * 对象ID
 *
 */
public interface ObjectIds {

    /**
     * nist对象
     */
    public ASN1ObjectIdentifier nistAlgorithms = new ASN1ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * branch appends to the parent's arcs: nistSub21 is 2.16.840.1.101.3.4.2.1, and nistSub22 to
     * nistSub24 end in .2.2 to .2.4.
     */
    public ASN1ObjectIdentifier nistSub21 = nistAlgorithms.branch("2.1");

    public ASN1ObjectIdentifier nistSub22 = nistAlgorithms.branch("2.2");
    public ASN1ObjectIdentifier nistSub23 = nistAlgorithms.branch("2.3");

    public ASN1ObjectIdentifier nistSub24 = nistAlgorithms.branch("2.4");
    /**
     * nistGroup1 is 2.16.840.1.101.3.4.1, and each nistGroup1SubN below adds arc N; for example,
     * nistGroup1Sub41 is 2.16.840.1.101.3.4.1.41.
     */
    public ASN1ObjectIdentifier nistGroup1 = nistAlgorithms.branch("1");
    public ASN1ObjectIdentifier nistGroup1Sub1 = nistGroup1.branch("1");
    public ASN1ObjectIdentifier nistGroup1Sub2 = nistGroup1.branch("2");
    public ASN1ObjectIdentifier nistGroup1Sub3 = nistGroup1.branch("3");
    public ASN1ObjectIdentifier nistGroup1Sub4 = nistGroup1.branch("4");
    public ASN1ObjectIdentifier nistGroup1Sub5 = nistGroup1.branch("5");
    public ASN1ObjectIdentifier nistGroup1Sub6 = nistGroup1.branch("6");
    public ASN1ObjectIdentifier nistGroup1Sub7 = nistGroup1.branch("7");
    public ASN1ObjectIdentifier nistGroup1Sub21 = nistGroup1.branch("21");
    public ASN1ObjectIdentifier nistGroup1Sub22 = nistGroup1.branch("22");
    public ASN1ObjectIdentifier nistGroup1Sub23 = nistGroup1.branch("23");
    public ASN1ObjectIdentifier nistGroup1Sub24 = nistGroup1.branch("24");
    public ASN1ObjectIdentifier nistGroup1Sub25 = nistGroup1.branch("25");
    public ASN1ObjectIdentifier nistGroup1Sub26 = nistGroup1.branch("26");
    public ASN1ObjectIdentifier nistGroup1Sub27 = nistGroup1.branch("27");
    public ASN1ObjectIdentifier nistGroup1Sub41 = nistGroup1.branch("41");
    public ASN1ObjectIdentifier nistGroup1Sub42 = nistGroup1.branch("42");
    public ASN1ObjectIdentifier nistGroup1Sub43 = nistGroup1.branch("43");
    public ASN1ObjectIdentifier nistGroup1Sub44 = nistGroup1.branch("44");
    public ASN1ObjectIdentifier nistGroup1Sub45 = nistGroup1.branch("45");
    public ASN1ObjectIdentifier nistGroup1Sub46 = nistGroup1.branch("46");
    public ASN1ObjectIdentifier nistGroup1Sub47 = nistGroup1.branch("47");
    /**
     * nistSub3 is 2.16.840.1.101.3.4.3; its four children end in .3.1 to .3.4.
     */
    public ASN1ObjectIdentifier nistSub3 = nistAlgorithms.branch("3");
    public ASN1ObjectIdentifier nistSub3Sub1 = nistSub3.branch("1");
    public ASN1ObjectIdentifier nistSub3Sub2 = nistSub3.branch("2");
    public ASN1ObjectIdentifier nistSub3Sub3 = nistSub3.branch("3");
    public ASN1ObjectIdentifier nistSub3Sub4 = nistSub3.branch("4");

}
