package crypto.tags;

/**
 * A class with no fields or methods; instances carry no table data.
 */
public class TagTable
{
}
