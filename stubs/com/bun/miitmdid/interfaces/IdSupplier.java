// Stand-in for the MSA OAID SDK's IdSupplier (not served): the device ids and whether they can be had.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    boolean isSupportRequestOAIDPermission();
}
