/*
 * Translates each network state into a status posted on the cart view model; only the lost state
 * carries the optional retry callback.
 */
package app.checkout.address

import network.NetworkActive
import network.NetworkConnecting
import network.NetworkLost
import network.NetworkState

internal class NetworkStateObserver(
    private val viewModel: CartViewModel,
    private val callback: (() -> Unit)?
) :
    (NetworkState) -> Unit {
    override fun invoke(networkState: NetworkState) {
        when (networkState) {
            NetworkState.ACTIVE -> viewModel.networkStatus.postValue(NetworkActive)
            NetworkState.CONNECTING -> viewModel.networkStatus.postValue(NetworkConnecting)
            // Wrapping lets a null callback still yield a runnable no-op action.
            NetworkState.LOST -> viewModel.networkStatus.postValue(NetworkLost(OptionalAction(callback)))
        }
    }
}
