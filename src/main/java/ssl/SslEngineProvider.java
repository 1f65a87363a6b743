/*
 * Declares one no-argument factory for SSLEngine instances; implementations decide their setup.
 */
package ssl;

import javax.net.ssl.SSLEngine;

public interface SslEngineProvider {
    SSLEngine createEngine();
}
