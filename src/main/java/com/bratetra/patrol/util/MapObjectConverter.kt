/*
 * Converts between objects and maps by reflection over the class's own declared fields, which
 * leaves out inherited ones.
 */
package com.bratetra.patrol.util

import java.lang.reflect.Modifier

object MapObjectConverter {

    @Throws(IllegalAccessException::class)
    fun getObjectToMap(obj: Any): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
        val c: Class<*> = obj.javaClass
        println(c)

        for (field in c.declaredFields) {
            field.isAccessible = true
            val key = field.name
            // Null field values are stored as empty strings, so the map never holds null.
            val value = field.get(obj) ?: ""
            put(key, value)
        }
    }

    //把map转成对象
    @Throws(Exception::class)
    fun mapToObject(map: Map<Any, Any>?, beanClass: Class<*>): Any? {
        if (null == map) {
            return null
        }
        // The class needs a no-argument constructor, and each map value must match its field's
        // type or the reflective set throws.
        val obj: Any = beanClass.newInstance()
        val fields = obj.javaClass.declaredFields
        for (field in fields) {
            val mod = field.modifiers
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue
            }
            field.isAccessible = true
            if (map.containsKey(field.name)) {
                field[obj] = map[field.name]//把map中对应键的值赋给实体的属性
            }
        }
        return obj
    }
}
