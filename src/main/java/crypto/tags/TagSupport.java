package crypto.tags;

import org.spongycastle.bcpg.PublicKeyAlgorithmTags;

/**
 * A class with no members of its own that implements PublicKeyAlgorithmTags and so inherits that
 * interface's algorithm tag constants.
 */
public class TagSupport implements PublicKeyAlgorithmTags
{
}
