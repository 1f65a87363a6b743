package p0;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An exception indicating that an HTTP request failed.
 */
public final class HttpException extends IOException {

  /**
   * Fixed so that serialized instances stay readable while the fields are unchanged.
   */
  private static final long serialVersionUID = 1;

  /**
   * The HTTP status code, or -1 if unknown.
   */
  public final int statusCode;

  /**
   * Constructs an HttpException with a specified {@link #statusCode}.
   *
   * <p>The exception {@link #statusCode} is set to the provided value, and the exception {@link
   * #getMessage()} is set to "Http request failed with status code: " + {@code statusCode}.
   *
   * @param statusCode The HTTP status code.
   */
  public HttpException(int statusCode) {
    // For example, 404 gives the message "Http request failed with status code: 404".
    this("Http request failed with status code: " + statusCode, statusCode);
  }

  /**
   * Constructs an HttpException with a specified {@code message} and with {@link #statusCode} set to
   * -1.
   *
   * @param message The detail message for this exception.
   */
  public HttpException(String message) {
    // -1 marks an unknown status code.
    this(message, -1);
  }

  /**
   * Constructs an HttpException with a specified {@code message} and {@link #statusCode}.
   *
   * @param message The detail message for this exception.
   * @param statusCode The HTTP status code.
   */
  public HttpException(String message, int statusCode) {
    this(message, statusCode, null);
  }

  /**
   * Constructs an HttpException with a specified {@code message}, {@link #statusCode} and
   * {@code cause}.
   *
   * @param message The detail message for this exception.
   * @param statusCode The HTTP status code.
   * @param cause The cause of this exception.
   */
  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    // cause may be null, in which case the exception has no cause.
    this.statusCode = statusCode;
  }
}
