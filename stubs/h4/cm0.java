// Stand-in for a Firebase Realtime Database snapshot: one node of the JSON tree.
package h4;

import org.json.JSONObject;

public final class cm0 {
  private final Object value;

  public cm0(Object value) {
    this.value = value;
  }

  public cm0 a(String key) {
    return new cm0(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
  }

  /**
   * Inner nodes come back as JSONObject, where Firebase's getValue gives a Map.
   */
  public Object b() {
    return value == JSONObject.NULL ? null : value;
  }
}
