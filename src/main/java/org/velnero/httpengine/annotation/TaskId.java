package org.velnero.httpengine.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 指定请求任务ID
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskId {
	/**
	 * 返回请求任务ID
	 */
	String value();
}
