/*
 * Computes message digests through a session factory. Each new session asks the current provider
 * wrapper for a MessageDigest matching its spec. It then wraps that digest in an OutputStream that
 * passes every written byte into it. The session's result() completes the hash. Because
 * withAlgorithm replaces the provider field and sessions read it only when created, a factory
 * built earlier still picks up the new provider for later sessions.
 */
package app.digest;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import kr.DigestSpec;
import vr.DefaultDigestProvider;
import vr.NamedDigestProvider;
import yr.DigestSession;
import yr.DigestSessionFactory;
import yr.DigestSetupException;

public class Digester {

    /**
     * Holds the default provider until withAlgorithm swaps it. The field is public and mutable, so
     * outside code can also replace it.
     */
    public ProviderWrapper provider = new ProviderWrapper(new DefaultDigestProvider());

    public static ProviderWrapper providerOf(Digester digester) {
        return digester.provider;
    }

    public DigestSessionFactory newDigestFactory() throws DigestSetupException {
        return new DigestSessionFactory() {

            @Override
            public DigestSession createSession(final DigestSpec spec) throws DigestSetupException {
                DigestOutputStream stream;
                try {
                    // The provider is read here, at session creation, not when the factory was
                    // made.
                    MessageDigest digest = providerOf(Digester.this).createDigest(spec);
                    stream = new DigestOutputStream(digest);
                } catch (GeneralSecurityException ex) {
                    // Security failures are rethrown as the factory's own setup exception, keeping
                    // the original as the cause.
                    throw new DigestSetupException( "exception on setup: " + ex, ex );
                }
                return new DigestSession() {

                    @Override
                    public DigestSpec spec() {
                        return spec;
                    }

                    @Override
                    public OutputStream output() {
                        return stream;
                    }

                    @Override
                    public byte[] result() {
                        // MessageDigest.digest() resets the digest after completing it, so a
                        // second call hashes only the bytes written since the first call.
                        return stream.finish();
                    }

                };
            }
        };
    }

    /**
     * Declared as an inner, non-static class, so each instance also holds a reference to its
     * enclosing Digester.
     */
    public class DigestOutputStream extends OutputStream {

        public MessageDigest digest;

        public DigestOutputStream(MessageDigest digest) {
            this.digest = digest;
        }

        public byte[] finish() {
            return digest.digest();
        }

        @Override
        public void write(int i) throws IOException {
            // Only the low eight bits of i reach the digest, as the OutputStream contract
            // specifies.
            digest.update( (byte) i );
        }

        @Override
        public void write(byte[] src) throws IOException {
            digest.update( src );
        }

        @Override
        public void write(byte[] src, int off, int len) throws IOException {
            digest.update( src, off, len );
        }
    }

    public Digester withAlgorithm(String algorithm) {
        // Returns this so the call can be chained, for example new
        // Digester().withAlgorithm(name).newDigestFactory().
        provider = new ProviderWrapper(new NamedDigestProvider( algorithm ));
        return this;
    }
}
