package crypto.engine;

/**
 * A final class without members; it cannot be extended and offers no helpers.
 */
public final class CipherUtils
{
}
