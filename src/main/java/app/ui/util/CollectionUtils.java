/*
 * Null-tolerant collection helpers. A null collection counts as empty, has size zero and has no
 * valid index.
 */
package app.ui.util;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public final class CollectionUtils {

    public static <E> boolean isValidIndex(Collection<E> collection, int index) {

        // Valid means 0 <= index < size. For a list of 3, indexes 0 to 2 pass and 3 or -1 fail.
        if (collection == null || index < 0 || index >= collection.size()) {
            return false;
        }

        return true;
    }

    public static <E> boolean isEmpty(Collection<E> collection) {
        return (collection == null || collection.isEmpty());
    }

    public static <E> int sizeOf(Collection<E> collection) {
        return collection != null ? collection.size() : 0;
    }

    /**
     * 获取制定 Index 对应的对象，如果不在合法范围内,则返回 Null (防止溢出)
     */
    public static <E> E getOrNull(List<E> sourceArrays, int index) {

        // A null return can also mean the element at a valid index is itself null.
        if (sourceArrays == null || index < 0 || index >= sourceArrays.size()) {
            return null;
        }

        return sourceArrays.get(index);
    }

}
