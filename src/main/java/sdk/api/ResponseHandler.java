package sdk.api;

/**
 * Hands the outcome of one REST call to its listener: the parsed answer, or an error.
 */
public final class ResponseHandler<T> {
    private final ResponseListener<T> listener;

    public ResponseHandler(ResponseListener<T> listener) {
        this.listener = listener;
    }

    public final void success(T responseBody) {
        listener.onSuccess(responseBody);
    }

    public final void error() {
        listener.onError();
    }

    public interface ResponseListener<T> {
        void onSuccess(T responseBody);

        void onError();
    }
}
