package crypto.engine;

/**
 * There are no fields or methods, so instances hold no session state.
 */
public class CipherSession
{
}
