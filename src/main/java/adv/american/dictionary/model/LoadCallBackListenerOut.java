/*
 * The interactors answer through it; Server.Get calls it on the main thread.
 */
package adv.american.dictionary.model;

/**
 * Answer of an interactor: onSuccess with the result, onErrorNoNetwork when the server can't be
 * reached.
 */
public interface LoadCallBackListenerOut<T> {
    void onSuccess(T object);

    void onErrorNoNetwork(T object);
}
