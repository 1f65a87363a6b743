package skinview;

/**
 * A view that repaints itself with the current skin's colours when the skin changes.
 */
public interface SkinSupportable {
    void applySkin();
}
