package sharekit;

/**
 * Options for a direct share from the share sheet; no caller sets any yet, so a share goes out
 * as the plain web page share.
 */
public class ShareOptions {
}
