package mt;

/**
 * A layout whose corners are rounded by its helper.
 */
public interface RoundCornerLayout {
    int getRadius();
}
