/*
 * Wraps a single JSON scalar (a boolean, number or string) and converts it on demand into other
 * forms. Each constructor rejects null. Equality compares numbers by value rather than by boxed
 * type: integral types compare as longs, other numbers compare as doubles, and everything else
 * uses the wrapped object's own equals.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import internal.LazyNumber;

public final class JsonPrimitive extends JsonElement {
  public final Serializable value;

  public JsonPrimitive(Boolean value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(Number value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(String value) {
    this.value = Objects.requireNonNull(value);
  }

  public static boolean isIntegral(JsonPrimitive p) {
    Serializable prim = p.value;
    // Only these five integer types count as integral; Float, Double and other Number subtypes do
    // not, and string or boolean values return false.
    if (prim instanceof Number n) {
      return n instanceof BigInteger
          || n instanceof Long || n instanceof Integer
          || n instanceof Short || n instanceof Byte;
    }
    return false;
  }

  public Number getAsNumber() {
    return value instanceof String ? new LazyNumber((String) value) : (Number) value;
  }

  public boolean getAsBoolean() {
    // A non-Boolean value goes through its string form, so only text equal to "true", ignoring
    // case, yields true; the number 1 yields false.
    return value instanceof Boolean vb ? vb : Boolean.parseBoolean(getAsString());
  }

  @Override public long getAsLong() {
    // Numbers are narrowed with longValue, so 2.9 becomes 2; strings must be plain integer text,
    // or Long.parseLong throws, for example on "2.9".
    return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override public String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  @Override public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object == null || JsonPrimitive.class != object.getClass()) {
      return false;
    }

    JsonPrimitive p = (JsonPrimitive) object;
    if (value == null) {
      return p.value == null;
    } else if (isIntegral(this) && isIntegral(p)) {
      return getAsNumber().longValue() == p.getAsNumber().longValue();
    } else if (value instanceof Number && p.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = p.getAsNumber().doubleValue();
      return a == b || Double.isNaN(a) && Double.isNaN(b);
    }
    // The remaining cases compare the wrapped objects directly, so the string "1" never equals the
    // number 1.
    return value.equals(p.value);
  }

  @Override public int hashCode() {
    if (value == null) {
      return 31;
    }
    long value;
    if (isIntegral(this)) {
      value = getAsNumber().longValue();
    } else if (this.value instanceof Number) {
      value = Double.doubleToLongBits(getAsNumber().doubleValue());
    } else {
      return this.value.hashCode();
    }
    // Folds the 64 bits into 32 by XOR of the high and low halves; the long 5 gives 5.
    return (int) (value ^ (value >>> 32));
  }
}
