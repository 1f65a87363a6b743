package crypto.engine;

/**
 * A final class with no members, which cannot be subclassed and holds nothing.
 */
public final class CipherConstants
{
}
