package reflection;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtil {
    /**
     * The index-th type argument that the object's class gives its generic superclass.
     */
    public static Type getGenericType(Object object, int index) {
        return ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[index];
    }
}
