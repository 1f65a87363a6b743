/*
 * Implements the X509Extension queries on top of extensionOids, and bases equality and hashing on
 * the bytes from getEncoded. getCriticalExtensionOIDs and getNonCriticalExtensionOIDs both pass
 * through extensionOids with the critical flag, and hasUnsupportedCriticalExtension is built on
 * the critical set.
 */
package extension;

import org.spongycastle.util.Arrays;

import java.io.IOException;
import java.util.Set;

/**
 * 证书扩展基础类
 * 
 */
public class X509ExtensionBase implements CertExtension {

    @Override
    public Set getCriticalExtensionOIDs() {
        return extensionOids(true);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        throw null;
    }

    @Override
    public byte[] getExtensionValue(String s) {
        throw null;
    }

    /**
     * 非关键拓展
     * @return Set
     */
    @Override
    public Set getNonCriticalExtensionOIDs() {
        return extensionOids(false);
    }

    /**
     * 有不支持的关键拓展
     * @return boolean
     */
    @Override
    public boolean hasUnsupportedCriticalExtension() {
        // Returns true whenever at least one critical OID is present, without checking which ones;
        // a null or empty set gives false.
        Set s = getCriticalExtensionOIDs();
        boolean flag;
        if (s == null || s.isEmpty()) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public int hashCode() {
        try {
            // An IOException from getEncoded gives a hash of 0.
            return Arrays.hashCode(getEncoded());
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 是否相等
     * @param obj 被比较的对象
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CertExtension)) {
            return false;
        }

        CertExtension certExt = (CertExtension) obj;
        try {
            // Any CertExtension with the same encoded bytes counts as equal, whatever its class;
            // an IOException from either side gives false.
            return Arrays.areEqual(getEncoded(), certExt.getEncoded());
        } catch (IOException ioe) {
            return false;
        }
    }

    /**
     * 拓展对象id
     * @param b 是否关键拓展
     * @return Set
     */
    public final Set extensionOids(boolean b) {
        throw null;
    }
}
