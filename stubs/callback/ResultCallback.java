// Stand-in for the maker's callback.ResultCallback (written from the app's callers): the answer of
// the resource service (stark.common.api.StkResApi): success flag, message, and the data.
package callback;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
