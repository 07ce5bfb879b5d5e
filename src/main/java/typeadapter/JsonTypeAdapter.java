package typeadapter;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import jsonstream.StreamReader;
import jsonstream.StreamWriter;
import jsontree.ElementReader;
import jsontree.ElementWriter;

public abstract class JsonTypeAdapter<T> {
  /**
   * Writes {@code value} to {@code out}.
   */
  public abstract void write(StreamWriter out, T value) throws IOException;

  /**
   * Converts {@code value} to a JSON document and writes it to {@code out}.
   */
  public final void write(Writer out, T value) throws IOException {
    StreamWriter writer = new StreamWriter(out);
    write(writer, value);
  }

  /**
   * Converts {@code value} to a JSON tree.
   */
  public final JsonNode toJsonTree(T value) {
    try {
      ElementWriter jsonWriter = new ElementWriter();
      write(jsonWriter, value);
      return jsonWriter.getElement();
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  /**
   * Returns a type adapter that writes a {@code null} value as {@code null}
   * and reads a JSON {@code null} as {@code null}.
   */
  public final JsonTypeAdapter<T> nullSafe() {
    return new JsonTypeAdapter<T>() {
      @Override public void write(StreamWriter out, T value) throws IOException {
        if (value == null) {
          out.writeNull();
        } else {
          JsonTypeAdapter.this.write(out, value);
        }
      }
      @Override public T read(StreamReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
          reader.readNull();
          return null;
        }
        return JsonTypeAdapter.this.read(reader);
      }
    };
  }

  /**
   * Converts {@code value} to a JSON document.
   */
  public final String toJson(T value) {
    StringWriter stringWriter = new StringWriter();
    try {
      write(stringWriter, value);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    return stringWriter.toString();
  }

  /**
   * Reads a Java object from {@code in}.
   */
  public abstract T read(StreamReader in) throws IOException;

  /**
   * Converts the JSON document in {@code in} to a Java object.
   */
  public final T fromJson(Reader in) throws IOException {
    StreamReader reader = new StreamReader(in);
    return read(reader);
  }

  /**
   * Converts the JSON document in {@code json} to a Java object.
   */
  public final T fromJson(String json) throws IOException {
    return fromJson(new StringReader(json));
  }

  /**
   * Converts the {@code jsonTree} to a Java object.
   */
  public final T fromJsonTree(JsonNode jsonTree) {
    try {
      ElementReader jsonReader = new ElementReader(jsonTree);
      return read(jsonReader);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }
}
