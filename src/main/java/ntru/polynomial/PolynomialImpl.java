package ntru.polynomial;

import org.spongycastle.pqc.math.ntru.polynomial.Polynomial;

/**
 * An abstract class implementing the NTRU Polynomial interface that leaves every interface method
 * to its subclasses.
 */
public abstract class PolynomialImpl implements Polynomial
{
}
