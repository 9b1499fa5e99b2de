/*
 * Defines the app's server environments and looks them up by flavor name.
 */
package app.config

object Environments {

    /**
     * Matches on flavorName() over the environments list. An unknown name throws
     * IllegalArgumentException instead of returning null.
     */
    fun find(name: String): Environment {
        return environments.find { it.flavorName() == name } ?: throw IllegalArgumentException("Environment flavor not found")
    }

    /** The environment with this id (its flavor name). */
    fun fromId(id: String): Environment = find(id)

    /**
     * Only these two entries can be found by find and fromId.
     */
    val environments = listOf(
            StagingEnvironment,
            ProdEnvironment
    )

    /**
     * Staging reports debug mode, shows the debug menu and allows test payments. Prod returns
     * false for all three.
     */
    object StagingEnvironment : Environment {

        override fun flavorName(): String {
            return "staging"
        }

        override fun apiUrl(): String {
            return "https://api-v2-staging.backend.example/"
        }

        override fun isDebug(): Boolean {
            return true
        }

        // When BackendAddress.override is null, the fixed staging socket address is used.
        // Otherwise the address comes from BackendAddress.socketUrl applied to the override.
        override fun socketUrl(): String {
            // The backend setting (BackendAddress) points the socket at another server too.
            return BackendAddress.override?.let { BackendAddress.socketUrl(it) } ?: "wss://api-v2-staging.backend.example/v4_socket/websocket"
        }

        override fun showDebugMenu(): Boolean {
            return true
        }

        override fun allowTestPayments(): Boolean {
            return true
        }
    }

    object ProdEnvironment : Environment {

        override fun flavorName(): String {
            return "prod"
        }

        override fun apiUrl(): String {
            return "https://api-v2.backend.example/"
        }

        override fun isDebug(): Boolean {
            return false
        }

        /**
         * Uses the same override rule as staging, falling back to the production socket address.
         */
        override fun socketUrl(): String {
            // The backend setting (BackendAddress) points the socket at another server too.
            return BackendAddress.override?.let { BackendAddress.socketUrl(it) } ?: "wss://api-v2.backend.example/v4_socket/websocket"
        }

        override fun showDebugMenu(): Boolean {
            return false
        }

        override fun allowTestPayments(): Boolean {
            return false
        }
    }
}
