package crypto.params;

import org.spongycastle.crypto.CipherParameters;

/**
 * A class with no members that is typed as spongycastle CipherParameters, so it fits where that
 * type is expected.
 */
public class KeyParams implements CipherParameters
{
}
