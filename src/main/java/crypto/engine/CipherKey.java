package crypto.engine;

/**
 * A class without fields or methods; only the default constructor is available.
 */
public class CipherKey
{
}
