package bean;

/**
 * A request's fields as a bean; loaders flatten it to a map before sending.
 */
public interface RequestBean {
}
