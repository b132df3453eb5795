package com.zalvelor.uos.base.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 全局 bean 容器: 宿主在启动时用 setBean 放入命名的 bean (如 "sequenceGenerator"), 使用者用 getBean 取出
 *
 */
public class BeanContextProxy {

    private static final Map<String, Object> beans = new ConcurrentHashMap<String, Object>();

    /**
     * Returns the bean of that name, or null if none is set.
     */
    public static Object getBean(String name) {
        return beans.get(name);
    }

    public static void setBean(String name, Object bean) {
        beans.put(name, bean);
    }
}
