/*
 * Declares the two calls a configuration must answer: its option unpacker, and a text description
 * that takes a fallback string.
 */
package camera;

/**
 * A configuration that can unpack its options into a capture and describe itself.
 */
public interface ConfigSource<T> {
    CaptureConfig.OptionUnpacker getOptionUnpacker();

    String describe(String valueIfMissing);
}
