package ys;

/** Posted when the quote types change; the quote home selects its futures tab on it. */
public class TypesChangeEvent {
}
