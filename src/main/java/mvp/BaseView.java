package mvp;

/**
 * What a presenter talks back to; screens implement a sub-interface of it.
 */
public interface BaseView {
}
