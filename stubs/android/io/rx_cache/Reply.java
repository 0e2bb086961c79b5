/*
 * Stand-in for RxCache (io.rx_cache): Reply, the wrapper of a cached result
 * (stubs/, not the real library).
 */
package io.rx_cache;

/**
 * Holds the data of a cached reply. HttpData only unwraps it with getData().
 */
public class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
