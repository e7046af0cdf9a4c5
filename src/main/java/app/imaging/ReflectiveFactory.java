/*
 * Builds instances via Class.newInstance, so the class needs an accessible no-argument
 * constructor.
 */
package app.imaging;

public class ReflectiveFactory<T> implements Factory<T> {

    public Class<? extends T> clazz;

    public ReflectiveFactory(Class<? extends T> cls) {
        this.clazz = cls;
    }


    @Override
    public T make() throws IllegalAccessException, InstantiationException {
        return clazz.newInstance();
    }
}
