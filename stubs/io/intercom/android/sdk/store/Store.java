// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.store.Store): holds the chat's state; a selector reads one part of it.
package io.intercom.android.sdk.store;

public class Store<S> {
    public interface Selector<S, T> {
        T transform(S state);
    }

    private S state;

    public Store(S state) {
        this.state = state;
    }

    public <T> T select(Selector<S, T> selector) {
        return selector.transform(state);
    }
}
