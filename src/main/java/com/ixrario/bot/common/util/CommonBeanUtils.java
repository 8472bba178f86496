/*
 * Copies bean properties into fresh instances of a target class, one object or each element of a
 * list, using Spring's BeanUtils to match properties by name and skipping any names given in
 * ignoreProperties.
 */
package com.ixrario.bot.common.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class CommonBeanUtils  {

    public static <T> T convertType(Object source, Class<T> targetType, String... ignoreProperties) {
        try {
            // Needs an accessible no-arg constructor on the target type; a null source still
            // yields a default-constructed target.
            T target = targetType.getDeclaredConstructor().newInstance();

            if(source != null)
                BeanUtils.copyProperties(source, target, ignoreProperties);

            return target;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static <T> List<T> convertListType(List<?> sourceList, Class<T> targetType, String... ignoreProperties) {
        List<T> targetList = new ArrayList<>();
        if(sourceList != null && sourceList.size() > 0) {
            // Reflection and copy failures are rethrown unchecked, so one failing element aborts
            // the whole conversion and no partial list is returned.
            sourceList.forEach(source -> {
                try {
                    T target = targetType.getDeclaredConstructor().newInstance();
                    BeanUtils.copyProperties(source, target, ignoreProperties);
                    targetList.add(target);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
        return targetList;
    }
}
