package org.velnero.httpengine.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标识以POST方式请求HTTP资源的方法注解，
 * 注解的目标对象是METHOD，该注解的生命周期策略是编译时周期，即只会被编译器使用而不会写入到class文件中
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface POST {
}
