package app.config;

import java.util.Objects;

import app.network.HttpClientManager;

/**
 * Any exception thrown in the static block surfaces as ExceptionInInitializerError on first use of
 * the class.
 */
public final class HttpClientConfig {
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
    Object defaults = HttpDefaults.config;
    Objects.requireNonNull(HttpClientManager.Holder.instance);
    // 此处始终抛出异常
    Objects.requireNonNull(null, "please call OkGo.getInstance().init() first in application!");
  }
}
