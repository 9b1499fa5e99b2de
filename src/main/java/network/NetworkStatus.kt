package network

/** The connection state a screen shows: active, being set up, or lost (with what to do once it is back). */
sealed class NetworkStatus

object NetworkActive : NetworkStatus()

object NetworkConnecting : NetworkStatus()

/** The connection is lost; [retry] is what runs once it is back. */
class NetworkLost(val retry: () -> Unit) : NetworkStatus()
