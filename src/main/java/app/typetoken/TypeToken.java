/*
 * Captures a full generic type, either from the type argument of an anonymous direct subclass or
 * from a Type passed in, and canonicalizes it through Gson's $Gson$Types. Equality compares the
 * canonical types, and the hash is computed once at construction.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int hash;

  public TypeToken() {
    // For new TypeToken<List<String>>() {}, the generic superclass is TypeToken<List<String>>,
    // which gives type List<String> and rawType List.
    Type superClass = getClass().getGenericSuperclass();
    if (superClass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superClass;
      // A parameterized superclass other than TypeToken means an indirect subclass, which is
      // refused.
      if (parameterized.getRawType() != TypeToken.class) {
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
      Type t = parameterized.getActualTypeArguments()[0];
      type = $Gson$Types.canonicalize(t);
      rawType = (Class<? super T>) $Gson$Types.getRawType(type);
      hash = type.hashCode();
    } else if (superClass == TypeToken.class) {
      throw new IllegalStateException(
          "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
              + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    } else {
      // Reached for an indirect subclass whose superclass carries no type arguments.
      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }
  }

  public TypeToken(Type type) {
    // A null type fails here, before canonicalize sees it.
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    hash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object obj) {
    // Any two TypeTokens with equal canonical types are equal, so the subclass form and the Type
    // form built for List<String> match each other.
    return obj instanceof TypeToken
        && $Gson$Types.equals(type, ((TypeToken<?>) obj).type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
