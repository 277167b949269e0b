package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.CompactMap;

import keys.PipelineKey;

import pipeline.DecodePipeline;
import pipeline.DecodeStep;

import transcode.ChildViewFinder;

/**
 * 键到解码管线的映射，以及一个可复用的键。
 */
public final class Registries {
  /**
   * Shared sentinel pipeline built once at class load: every type is Object, with a single step
   * holding an empty list, a fresh ChildViewFinder and a null last argument.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final DecodePipeline<?, ?, ?> EMPTY =
      new DecodePipeline<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodeStep(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new ChildViewFinder(),
                  null)),
          null);

  public final CompactMap<PipelineKey, DecodePipeline<?, ?, ?>> bindings =
      new CompactMap<>();

  /**
   * Starts empty (get() returns null) until a key is set.
   */
  public final AtomicReference<PipelineKey> key =
      new AtomicReference<>();
}
