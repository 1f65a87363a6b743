package encoding2;

import androidx.annotation.NonNull;

/**
 * This exception is unchecked, so it can be thrown without being declared, unlike the IOException
 * from encode.
 */
public final class EncodingException extends RuntimeException {
  /** Creates a new instance of EncodingException with the given message. */
  public EncodingException(@NonNull String message) {
    super(message);
  }

  /** Creates a new instance of EncodingException with the given message and cause. */
  public EncodingException(@NonNull String message, @NonNull Exception e) {
    super(message, e);
  }
}
