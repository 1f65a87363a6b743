package encoding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Each add method returns a context, so field calls can be chained.
 */
public interface ObjectEncoderContext {
	  /**
	   * Encodes the field of known type.
	   *
	   * @param field field descriptor of the field.
	   * @param value instance of the field which should be encoded.
	   */
	  @NonNull
	  ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object value)
	      throws IOException;

	  @NonNull
	  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;
}
