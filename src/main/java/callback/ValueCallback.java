/*
 * Delivers one result value of type T through a single callback method.
 */
package callback;

public interface ValueCallback<T> {
    void onResult(T value);
}
