package crypto.engine;

/**
 * A class without members, so it holds no data and offers no operations.
 */
public class CipherBuffer
{
}
