package callback;

/**
 * The result of a loader call: the parsed body, or the failure.
 */
public abstract class EntityCallback<T> {
    public abstract void onSuccess(T t);

    public abstract void onFail(Exception e);
}
