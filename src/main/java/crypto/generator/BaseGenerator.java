package crypto.generator;

/**
 * An abstract class with no members, which subclasses extend without inheriting any behaviour.
 */
public abstract class BaseGenerator
{
}
