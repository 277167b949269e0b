package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * 键到解码管线的映射，以及一个可复用的键。
 */
public final class Registries {
  /**
   * Shared sentinel pipeline built once at class load: every type is Object, with a single step
   * holding an empty list, a fresh UnitTranscoder and a null last argument.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final LoadPath<?, ?, ?> EMPTY =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> bindings =
      new ArrayMap<>();

  /**
   * Starts empty (get() returns null) until a key is set.
   */
  public final AtomicReference<MultiClassKey> key =
      new AtomicReference<>();
}
