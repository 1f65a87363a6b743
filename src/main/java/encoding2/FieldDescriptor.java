/*
 * Describes one encoded field as a name plus a map from annotation type to annotation instance.
 * Descriptors compare and hash by both name and map, so two with the same name and equal
 * annotations are interchangeable as keys. FieldDescriptorBuilder collects annotations lazily and
 * build() freezes a copy, while of() gives a descriptor with no annotations.
 */
package encoding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
	  public final String name;
	  public final Map<Class<?>, Object> properties;

	  @Override
	  @NonNull
	  public String toString() {
	    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
	  }

	  @Override
	  public boolean equals(Object o) {
	    if (this == o) {
	      return true;
	    }
	    if (!(o instanceof FieldDescriptor)) {
	      return false;
	    }
	    FieldDescriptor that = (FieldDescriptor) o;
	    return this.name.equals(that.name) && this.properties.equals(that.properties);
	  }

	  @Override
	  public int hashCode() {
	    int result = name.hashCode();
	    result = result * 31 + properties.hashCode();
	    return result;
	  }

	  /** Creates a field descriptor with an empty set of annotations. */
	  @NonNull
	  public static FieldDescriptor of(@NonNull String name) {
	    return new FieldDescriptor(name, Collections.emptyMap());
	  }

	  @NonNull
	  public static FieldDescriptorBuilder builder(@NonNull String name) {
	    return new FieldDescriptorBuilder(name);
	  }

	  /**
	   * Stores the given map as is; build() and of() are the paths that pass a copy or an
	   * immutable empty map.
	   */
	  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
	    this.name = name;
	    this.properties = properties;
	  }

	  @NonNull
	  public String getName() {
	    return name;
	  }

	  @Nullable
	  @SuppressWarnings("TypeParameterUnusedInFormals")
	  public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
	    // Looks up by the exact annotation class used as the key in addProperty; a type never
	    // added returns null.
	    return (T) properties.get(annotationType);
	  }

	  /**
	   * Builder for FieldDescriptor. FieldDescriptor should be constructed by calling {@link
	   * FieldDescriptor#builder(String)}.
	   */
	  public static final class FieldDescriptorBuilder {
	    public final String name;
	    /**
	     * Stays null until the first addProperty, so build() can use the empty map for descriptors
	     * without annotations.
	     */
	    public Map<Class<?>, Object> properties = null;

	    public FieldDescriptorBuilder(String name) {
	      this.name = name;
	    }

	    @NonNull
	    public FieldDescriptor build() {
	      // Copies into a new HashMap before wrapping, so addProperty calls after build() do not
	      // reach the built descriptor.
	      return new FieldDescriptor(
	          name,
	          properties == null
	              ? Collections.emptyMap()
	              : Collections.unmodifiableMap(new HashMap<>(properties)));
	    }

	    @NonNull
	    @SuppressWarnings({"unchecked", "rawtypes"})
	    public <T extends Annotation> FieldDescriptorBuilder addProperty(@NonNull T annotation) {
	      if (properties == null) {
	        properties = new HashMap<>();
	      }
	      // Keyed by annotationType(), so adding a second annotation of the same type replaces the
	      // first.
	      properties.put((Class) annotation.annotationType(), annotation);
	      return this;
	    }
	  }
}
