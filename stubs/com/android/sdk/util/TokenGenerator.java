// Stand-in for the app's TCP token generator (its algorithm is not in the tree): refuses; callers fall back to an empty token.
package com.android.sdk.util;

public class TokenGenerator {

    public TokenGenerator(int version) {
    }

    public String generate(String source) throws Exception {
        throw new UnsupportedOperationException("token generator not available");
    }
}
