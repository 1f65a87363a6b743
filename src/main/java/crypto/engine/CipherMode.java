package crypto.engine;

/**
 * A class declaring no members, so instances have no state or behaviour.
 */
public class CipherMode
{
}
