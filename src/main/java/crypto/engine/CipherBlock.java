package crypto.engine;

/**
 * It declares no fields or methods; instances carry no state or behaviour.
 */
public class CipherBlock
{
}
