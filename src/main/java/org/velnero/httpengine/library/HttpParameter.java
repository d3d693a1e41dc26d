/*
 * Field annotation holding a parameter name; RUNTIME retention keeps it readable by reflection
 * while the program runs.
 */
package org.velnero.httpengine.library;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface HttpParameter {
    String name();
}
