/*
 * Extends JsonConverter with conversions driven by reflective Type values, so that generic targets
 * keep their type arguments.
 */
package json;

import java.io.File;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface GenericJsonConverter extends JsonConverter
{
  <T> T fromJsonWithType( String json, Type type ) throws RuntimeException;

  String toJsonWithType( Object object, Type type );

  <T> T fromJsonFileWithType( File file, Type type ) throws RuntimeException;

  GenericArrayType arrayTypeOf( Type componentType );

  /**
   * For example, parameterizedTypeOf(List.class, String.class) describes List<String>, which
   * fromJsonWithType can then use as its target.
   */
  ParameterizedType parameterizedTypeOf( Type raw, Type... typeArguments );
}
