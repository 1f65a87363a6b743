package attribute;

/**
 * One display attribute of a quote row, kept per key in the row view model's attributes map that
 * the list bindings hand to the price views.
 */
public class QuoteAttribute {
}
