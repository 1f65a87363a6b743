package encoding2;

import androidx.annotation.NonNull;

import java.io.IOException;

/** An encoder that is invoked with a <code><T></code> instance which it knows how to encode. */
public interface ObjectEncoder<TValue, TContext> {

  /**
   * Encodes the object to the context.
   *
   * @param value Value to encode.
   * @param context the context on which the object should be encoded.
   * @throws IOException if there is any error while encoding
   */
  void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
