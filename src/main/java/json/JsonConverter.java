/*
 * A minimal JSON contract that maps strings or files to objects of a concrete class, and objects
 * back to strings.
 */
package json;

import java.io.File;

public interface JsonConverter
{
  <T> T fromJson( String json, Class<T> clz ) throws RuntimeException;

  <T> T fromJsonFile( File file, Class<T> clazz ) throws RuntimeException;

  String toJson(Object object);

}
