// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.state.State): the chat's state, of which the code reads the carousel part.
package io.intercom.android.sdk.state;

public interface State {
    Object programmaticCarouselState();
}
