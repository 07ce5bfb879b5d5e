/*
 * Implements both converter interfaces on a single Gson instance, either built with defaults or
 * supplied by the caller so that its configuration applies to every call. String conversions go
 * straight to Gson. File reads open a buffered reader, parse with Gson and turn an IOException
 * into a RuntimeException. The Type builders delegate to TypeTools.
 */
package json;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GsonConverter implements GenericJsonConverter {

    public final Gson gson;

    public GsonConverter() {
        gson = new Gson();
    }

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    /*
     * JsonConverter methods.
     */

    @Override
    public <T> T fromJson(String json, Class<T> clz) throws RuntimeException {
        return this.gson.fromJson(json, clz);
    }

    @Override
    public String toJson(Object object) {
        return this.gson.toJson(object);
    }

    @Override
    public <T> T fromJsonFile(File file, Class<T> clazz) throws RuntimeException {
        // Declared outside the try so the finally block can close it whatever the outcome.
        BufferedReader reader = null;
        try {
            reader =
                    new BufferedReader(new FileReader(file.getAbsoluteFile()));
            T result = this.gson.fromJson(reader, clazz);
            reader.close();
            return result;
        } catch (IOException e) {
            // A file that cannot be opened or read surfaces as an unchecked RuntimeException
            // wrapping the IOException, which matches the interface's throws clause.
            throw new RuntimeException(e);
        } finally {
            // This also runs after the explicit close on success, where closing a BufferedReader a
            // second time has no effect. Its real job is to release the file when Gson throws
            // while parsing. Errors from this close are dropped so they cannot replace the
            // original result or exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
    }

    /*
     * GenericJsonConverter methods.
     */

    @Override
    public <T> T fromJsonWithType(String json, Type type)
            throws RuntimeException {
        return this.gson.fromJson(json, type);
    }

    @Override
    public String toJsonWithType(Object object, Type type) {
        return this.gson.toJson(object, type);
    }

    @Override
    public <T> T fromJsonFileWithType(File file, Type type)
            throws RuntimeException {
        BufferedReader reader = null;
        try {
            reader =
                    new BufferedReader(new FileReader(file.getAbsoluteFile()));
            // Same reading steps as fromJsonFile, except that Gson parses against a reflective
            // Type, which keeps generic arguments that a Class cannot carry.
            T result = this.gson.fromJson(reader, type);
            reader.close();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
    }

    @Override
    public GenericArrayType arrayTypeOf(Type type) {
        return TypeTools.arrayOf(type);
    }

    @Override
    public ParameterizedType parameterizedTypeOf(Type type,
                                                 Type... typeArguments) {
        return TypeTools.parameterized(type, typeArguments);
    }
}
