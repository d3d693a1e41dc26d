package org.velnero.httpengine.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标注HTTP请求路径的注解，通常用于标识接口和接口中方法对应的请求路径
 * 注解的目标对象为方法（METHOD）和类型（TYPE），表示该注解既可以放在类上也可以放在方法上
 * 生命周期策略为编译时期，即只能被编译器识别然后丢弃不会被写入class文件
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface Path {
	/**
	 * 请求的相对路径
	 */
	String value();
}
