package util.table;

/**
 * A class with no state or behaviour beyond the implicit default constructor.
 */
public class ArrayTable
{
}
