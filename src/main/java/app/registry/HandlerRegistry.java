/*
 * Groups decoder bindings under string keys, keeping the keys in first-use order, and works out
 * which output classes can be produced from a given input class. bindingsFor creates the key and
 * its list on demand and returns the live list, so callers add bindings to it directly.
 * resolveTypes then walks the keys in that order.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class HandlerRegistry {
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<Binding<?, ?>>> bindingsByKey = new HashMap<>();

  /**
   * 基于输入与输出类型推导可用资源类。
   *
   * @param dataClass 待转换的输入数据类型
   * @param requestedClass 期望输出资源类型
   * @return 可产出的资源类型列表
   */
  public synchronized <T, R> List<Class<R>> resolveTypes(
      Class<T> dataClass, Class<R> requestedClass) {
    List<Class<R>> result = new ArrayList<>();
    // A binding qualifies when dataClass is its input type or a subtype of it, and its output type
    // is requestedClass or a subtype of it. For example, data ByteBuffer with requested Object
    // matches a binding from Object to Bitmap.
    for (String key : keys) {
      List<Binding<?, ?>> bindings = bindingsByKey.get(key);
      // A key listed in keys without a stored list is skipped.
      if (bindings == null) continue;
      for (Binding<?, ?> rawBinding : bindings) {
        @SuppressWarnings("unchecked")
        Binding<T, R> binding = (Binding<T, R>) rawBinding;
        if (binding.inputType.isAssignableFrom(dataClass)
            && requestedClass.isAssignableFrom(binding.outputType)) {
          // An output class reached through several keys is kept once, at the position where it
          // was first found.
          if (!result.contains(binding.outputType)) {
            result.add(binding.outputType);
          }
        }
      }
    }
    return result;
  }

  /**
   * 获取指定 key 的绑定列表，不存在时创建。
   *
   * @param key 绑定 key
   * @return 绑定列表
   */
  public synchronized List<Binding<?, ?>> bindingsFor(String key) {
    // contains is a linear scan, so each key is appended only once and keys stay in
    // first-registration order.
    if (!keys.contains(key)) keys.add(key);
    List<Binding<?, ?>> bindings = bindingsByKey.get(key);
    if (bindings == null) {
      bindings = new ArrayList<>();
      bindingsByKey.put(key, bindings);
    }
    // Returns the stored list itself, so additions by the caller go straight into the registry.
    return bindings;
  }

  public static final class Binding<T, R> {
    public final Class<T> inputType;
    public final Class<R> outputType;
    public final ResourceDecoder<T, R> converter;

    public Binding(Class<T> inputType, Class<R> outputType, ResourceDecoder<T, R> converter) {
      this.inputType = inputType;
      this.outputType = outputType;
      this.converter = converter;
    }
  }
}
