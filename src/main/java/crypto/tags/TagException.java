package crypto.tags;

/**
 * A checked exception type that adds nothing to what Exception already provides.
 */
public class TagException extends Exception
{
}
