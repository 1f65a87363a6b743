package crypto.params;

/**
 * A class declaring no fields or methods, so it holds no key data.
 */
public class KeyHolder
{
}
