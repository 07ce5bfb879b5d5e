/*
 * Adapts a Gson instance to Jolyglot's JolyglotGenerics interface, so RxCache can turn cached data
 * into JSON strings or files and read it back. The string methods delegate straight to Gson. The
 * file methods read through a buffered FileReader, parse with Gson, close the reader, and rethrow
 * IOException as RuntimeException. arrayOf and newParameterizedType build reflective types through
 * Jolyglot's Types helper, so generic element types survive deserialisation.
 */
package app.di;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.shop.ui.FileUtils;
import io.victoralbertos.jolyglot.JolyglotGenerics;
import io.victoralbertos.jolyglot.Types;

/**
 * The RxCache converter, backed by Gson. NetworkModule uses it to open the DiskStore.
 */
public class GsonConverter implements JolyglotGenerics {
    /**
     * Shared by every method. The no-argument constructor gives it Gson's default configuration.
     */
    public final Gson gson;

    public GsonConverter() {
        this.gson = new Gson();
    }

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public String toJson(Object object, Type type) {
        return gson.toJson(object, type);
    }

    @Override
    public <T> T fromJson(String json, Class<T> clazz) throws RuntimeException {
        return gson.fromJson(json, clazz);
    }

    @Override
    public <T> T fromJson(String json, Type type) throws RuntimeException {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T fromJson(File file, Class<T> clazz) throws RuntimeException {

        FileReader reader;
        BufferedReader bufferedReader = null;
        try {

            // Opening and closing a FileInputStream first makes a missing or unreadable file fail
            // with FileNotFoundException, which becomes a RuntimeException, before any reader is
            // built.
            InputStream is = new FileInputStream(file);
            FileUtils.closeQuietly(is);
            reader = new FileReader(file.getAbsoluteFile());
            bufferedReader = new BufferedReader(reader);
            T result = gson.fromJson(bufferedReader, clazz);
            // Closing here and again in finally does no harm, because closing an already closed
            // reader does nothing. The finally block covers the path where Gson throws before this
            // line.
            bufferedReader.close();
            return result;
        } catch (IOException e) {
            // IO failures surface unchecked, with the original exception as the cause. Gson's own
            // parse errors are already unchecked and pass through unchanged.
            throw new RuntimeException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    // Ignore
                }
            }
        }
    }

    @Override
    public <T> T fromJson(File file, Type type) throws RuntimeException {

        FileReader reader;
        BufferedReader bufferedReader = null;
        try {


            reader = new FileReader(file.getAbsoluteFile());
            bufferedReader = new BufferedReader(reader);
            T result = gson.fromJson(bufferedReader, type);
            // Same read-close-rethrow pattern as the Class overload, without the stream pre-check,
            // so a missing file fails in the FileReader constructor instead.
            bufferedReader.close();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex) {
                    // Ignore
                }
            }
        }
    }

    @Override
    public GenericArrayType arrayOf(Type elementType) {
        return Types.arrayOf(elementType);
    }

    @Override
    public ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
