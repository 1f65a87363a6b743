package callback;

/**
 * The callback chart.binding.ClassBinder binds to a class: a type's handler, typed on what it
 * accepts. ClassBinder, its only user, calls none of its members.
 */
public interface TypeCallback<T> {
}
