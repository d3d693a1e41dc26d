package org.velnero.httpengine.library;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request's parameters: the fields of a subclass marked with {@link HttpParameter}. */
public abstract class GMHttpParameters {

    /** Name to value of each marked field that is not null, in declaration order. */
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (Field field : getClass().getDeclaredFields()) {
            HttpParameter httpParameter = field.getAnnotation(HttpParameter.class);
            if (httpParameter == null) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(this);
                if (value != null) {
                    parameters.put(httpParameter.name(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                throw new GMHttpException(e.toString());
            }
        }
        return parameters;
    }
}
