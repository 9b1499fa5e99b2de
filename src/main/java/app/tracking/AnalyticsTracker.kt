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
    ) {
        /**
         * The form the first commit writes, Configuration(15): a mask of the switches that keep
         * their default (bit 0 Firebase to bit 4 Facebook); the others are off.
         */
        constructor(defaults: Int) : this(
            defaults and 1 != 0,
            defaults and 2 != 0,
            defaults and 4 != 0,
            defaults and 8 != 0,
            defaults and 16 != 0
        )
    }

    fun applyUserProperties(userProperties: UserProperties) {
        if (isUserProperty) userProperties[paramName] = value
    }

    /** Applies this entry to the user properties of the given analytics context. */
    fun applyUserProperties(context: AnalyticsContext) = applyUserProperties(context.userProperties)

    val paramName: String get() = asProviderData().key

    val value: String get() = asProviderData().value

    val configuration: Configuration? get() = asProviderData().configuration

    val isUserProperty: Boolean

    fun asProviderData(): AnalyticsProvider.ProviderData
}
