package crypto.base;

/**
 * A class with no fields or methods, only the implicit default constructor.
 */
public class CryptoBase
{
}
