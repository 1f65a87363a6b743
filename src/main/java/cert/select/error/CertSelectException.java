package cert.select.error;

/**
 * A checked exception type with no members beyond those inherited from Exception.
 */
public class CertSelectException extends Exception
{
}
