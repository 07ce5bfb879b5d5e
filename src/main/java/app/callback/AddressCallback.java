package app.callback;

/**
 * The outcome of one address request: the reply's data on success, the error message on failure.
 */
public interface AddressCallback<T> {

    void onSuccess(T data);

    void onFailure(String message);
}
