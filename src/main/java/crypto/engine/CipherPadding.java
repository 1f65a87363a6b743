package crypto.engine;

/**
 * A class with no members; it adds nothing beyond what Object provides.
 */
public class CipherPadding
{
}
