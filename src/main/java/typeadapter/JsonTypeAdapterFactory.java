package typeadapter;

import com.google.gson.Gson;

import jsonreflect.TypeReference;

/**
 * Creates type adapters for the given types.
 */
public interface JsonTypeAdapterFactory {
  /**
   * Returns a type adapter for {@code type}.
   */
  <T> JsonTypeAdapter<T> create(Gson gson, TypeReference<T> type);
}
