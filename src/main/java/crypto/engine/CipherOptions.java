package crypto.engine;

/**
 * It has no fields or methods, only Java's implicit default constructor.
 */
public class CipherOptions
{
}
