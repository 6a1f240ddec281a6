/*
 * Converts between objects and JSON strings with one shared Gson instance that writes null fields.
 * strToJson with a class returns null for blank text or bad syntax. jsonToList decodes a JSON
 * array element by element into the given class, which is how CacheUtils reads stored lists.
 */
package com.rentalix.oa.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {


  /**
   * serializeNulls writes null fields as JSON null instead of leaving them out.
   */
  private static Gson mGson = new GsonBuilder()
                                             .serializeNulls()
                                             .create();

  public static <T> String jsonToStr(T t) {
    return mGson.toJson(t);
  }

  public static <T> T strToJson(String s, Class<T> cls) {
    // Null or whitespace-only text returns null without parsing.
    if (s == null || s.trim().length() == 0) {
      return null;
    }

    T t = null;
    try {
      // A JsonSyntaxException is caught and ignored, so t stays null.
      t = mGson.fromJson(s, cls);
    } catch (JsonSyntaxException e) {
    }
    return t;
  }

  public static <T> T strToJson(String s) {

    Type type = new TypeToken<T>() {
    }.getType();
    T data = mGson.fromJson(s, type);
    return data;
  }

  public static <T> List<T> jsonToList(final String gsonString, Class<T> cls) {
    List<T> data = new ArrayList<>();

    // The top level must be a JSON array; any other value makes getAsJsonArray throw
    // IllegalStateException.
    JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
    for (final JsonElement elem : array) {
      data.add(mGson.fromJson(elem,cls));
    }
    return data;
  }
}
