/*
 * Reads entries from untyped maps such as parsed JSON: checkMapValue gives printable text, the
 * two-argument getMapValue normalises strings, integers, doubles and booleans and throws on a
 * missing key, and the three-argument form returns a default for missing or empty values instead
 * of throwing.
 */
package com.ixrario.bot.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import org.springframework.util.ObjectUtils;

public class CommonEtcUtils {

    public static String checkMapValue(Map target, String key) {
        // A present value gets a trailing space, e.g. 5 becomes "5 ", so results can be
        // concatenated; a null or missing value gives "".
        if(target.get(key) != null)
            return target.get(key).toString() + " ";

        return "";
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMapValue(Map targetMap, String key,
                              T initValue) {
        T mapValue = targetMap.containsKey(key) ? getMapValue(targetMap, key) : null;
        // ObjectUtils.isEmpty also counts "" and empty collections as empty, so those return
        // initValue as well.
        return ObjectUtils.isEmpty(mapValue) ? initValue : mapValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getMapValue(Map targetMap, String key) {
        Type type = null;

        T result = null;

        if(targetMap.containsKey(key)) {
            Object resultValue = targetMap.get(key);
            if(resultValue == null)
                return null;

            if(resultValue.getClass() == String.class) {
                result = (T) resultValue;
            } else if(resultValue.getClass() == Integer.class) {
                type = new TypeToken<Integer>() {}.getType();
            } else if(resultValue.getClass() == Double.class) {
                type = new TypeToken<Integer>() {}.getType();
                // Doubles are truncated before being parsed as Integer, e.g. 3.9 becomes 3.
                resultValue = ((Double)resultValue).intValue();
            } else if(resultValue.getClass() == Boolean.class) {
                type = new TypeToken<Boolean>() {}.getType();
            } else {
                // Any other value type, such as a Long, a list or a nested map, yields an empty
                // string.
                result = (T) "";
            }

            if(result == null) {
                Gson gson = new Gson();
                // Non-string values are parsed back from their toString form into the type chosen
                // above.
                result = (T) gson.fromJson(resultValue.toString(), type);
            }

            return result;
        } else {
            throw new RuntimeException("getValueForMap Do not have key : " + key);
        }
    }
}
