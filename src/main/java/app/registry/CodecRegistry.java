/*
 * Keeps an ordered list of type-to-encoder entries and finds the encoder for a requested class by
 * scanning that list.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class CodecRegistry {

  public final ArrayList<CodecEntry<?>> entries = new ArrayList<>();

  /**
   * Returns the encoder of the first entry whose type is the requested class or a supertype of it,
   * so earlier entries win. For example, entries [Object, String] queried with String give the
   * Object encoder. Returns null when nothing matches.
   */
  public synchronized <Z> ResourceEncoder<Z> findEncoder(Class<Z> requestedClass) {
    for (int i = 0, size = entries.size(); i < size; i++) {
      CodecEntry<?> entry = entries.get(i);
      if (entry.type.isAssignableFrom(requestedClass)) {
        @SuppressWarnings("unchecked")
        CodecEntry<Z> match = (CodecEntry<Z>) entry;
        return match.encoder;
      }
    }
    return null;
  }

  public static final class CodecEntry<T> {
    public final Class<T> type;
    public final ResourceEncoder<T> encoder;

    public CodecEntry(Class<T> type, ResourceEncoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }
  }
}
