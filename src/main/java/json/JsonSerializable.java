package json;

/** A {@code JsonSerializable} object can serialize itself for JSON interchange. */
public interface JsonSerializable<T> {
  /**
   * Builds the JSON element that represents this object's current state.
   */
  JsonElement serialize();
}
