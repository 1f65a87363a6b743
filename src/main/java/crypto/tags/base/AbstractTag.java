package crypto.tags.base;

/**
 * An abstract class with no members that subclasses extend without gaining state or behaviour.
 */
public abstract class AbstractTag
{
}
