package app.tracking

interface AnalyticsTracker {
    /**
     * Every provider is on by default; a flag must be passed as false to turn it off.
     */
    data class Configuration(
        val useFirebase: Boolean = true,
        val useAppCenter: Boolean = true,
        val useLogcat: Boolean = true,
        val useAmplitude: Boolean = true,
        val useFacebook: Boolean = true
    )

    fun applyUserProperties(userProperties: UserProperties)

    val isUserProperty: Boolean

    fun asProviderData(): AnalyticsProvider.ProviderData
}
