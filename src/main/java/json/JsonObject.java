/*
 * A JSON object node whose equality and hash code depend only on its member map, so equal contents
 * compare equal.
 */
package json;

import internal.ObjectMap;

public final class JsonObject extends JsonElement {
  public final ObjectMap<String, JsonElement> members = new ObjectMap<>();

  @Override public boolean equals(Object object) {
    return object == this || object instanceof JsonObject
        && ((JsonObject) object).members.equals(members);
  }

  @Override public int hashCode() {
    return members.hashCode();
  }
}
