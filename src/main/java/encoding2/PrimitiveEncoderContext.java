/*
 * Accepts single string or boolean values, each add returning a context so calls can be chained.
 */
package encoding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface PrimitiveEncoderContext {
	  @NonNull
	  PrimitiveEncoderContext addString(@Nullable String value) throws IOException;

	  @NonNull
	  PrimitiveEncoderContext addBoolean(boolean value) throws IOException;
}
