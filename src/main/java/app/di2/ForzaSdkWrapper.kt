package app.di2

import sdk.ForzaSdk

/**
 * Pairs the SDK with the base URL for player thumbnail images.
 */
data class ForzaSdkWrapper(
    val sdk: ForzaSdk,
    val playerImageBaseUrl: String = "https://images.example/photos/player/thumbnail"
)
