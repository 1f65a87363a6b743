package ntru.polynomial;

/**
 * A class without members, offering only the implicit default constructor.
 */
public class PolynomialBase
{
}
