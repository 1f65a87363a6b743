package p0;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identifying the object to be loaded.
 */
public interface Key {

    /**
     * All keys encode their strings with this charset, so the same key text always yields the same
     * digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Digest the object metadata into the given MessageDigest
     * instance.
     *
     * @param messageDigest digest into which metadata will be incorporated.
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Implementations must keep equals and hashCode consistent, so that equal keys return equal
     * hash codes.
     */
    boolean equals(Object o);

    int hashCode();
}
