/*
 * Produces a new T; the checked exceptions match reflective instantiation.
 */
package app.imaging;

public interface Factory<T> {
    T make() throws IllegalAccessException, InstantiationException;
}
