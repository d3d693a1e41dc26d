package org.velnero.httpengine.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 该注解用于标记GET或POST请求时中加在URL后面的请求参数
 * <br/>该注解的目标对象为方法中的参数(PARAMETER)，表示该注解只能加载方法中的参数上
 * <br/>其生命周期策略是编译时期，即只能被编译器使用而不会被写入到class文件中
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface Name {
	/**
	 * 指定请求参数赋值的key
	 */
	String value();
}
