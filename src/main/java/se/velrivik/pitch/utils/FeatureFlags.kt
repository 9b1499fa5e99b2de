package se.velrivik.pitch.utils

import app.featureflags.FeatureFlag
import app.featureflags.HideBasketballResultsFlag
import app.featureflags.HideCommentsFlag
import app.featureflags.MuteNotificationsFlag
import app.featureflags.SkipOnboardingAllowedFlag
import app.featureflags.SkipPostPremiumFlag

/**
 * The cache takes precedence over each flag's own default.
 */
object FeatureFlags {
    val cache = mutableMapOf<String, Any>()

    /** The cached flag values by key (the cache itself), as the remote config writes them. */
    val values: MutableMap<String, Any> get() = cache

    /**
     * The cast throws if the stored or default value isn't a Boolean.
     */
    val hideBasketballResults: Boolean
        get() = getSetting(HideBasketballResultsFlag) as Boolean

    val hideComments: Boolean
        get() = getSetting(HideCommentsFlag) as Boolean

    val skipOnboardingAllowed: Boolean
        get() = getSetting(SkipOnboardingAllowedFlag) as Boolean

    /** Whether onboarding skips the post-premium messages screen after premium. */
    @JvmStatic
    fun skipPostPremium(): Boolean = getSetting(SkipPostPremiumFlag) as Boolean

    /** Whether the fan's notifications may be muted (the shop mutes them when the system turns them off). */
    @JvmStatic
    fun isMuteEnabled(): Boolean = getSetting(MuteNotificationsFlag) as Boolean

    /** Whether the comment sections are hidden. */
    @JvmStatic
    fun isFeatureG(): Boolean = hideComments

    /** Whether users may skip onboarding and use the app unconfirmed. */
    @JvmStatic
    fun isFeatureO(): Boolean = skipOnboardingAllowed

    val isFeatureO: Boolean
        @JvmName("getIsFeatureO") get() = skipOnboardingAllowed

    /** Whether the comments are hidden; VisibleCommentFilter then passes none. */
    fun isFeatureEnabled(): Boolean = hideComments

    /** Whether the comment sections are hidden (the feed cards hide their comment buttons). */
    @JvmStatic
    fun isCommentsDisabled(): Boolean = hideComments

    /** Whether the comment sections are shown. */
    @JvmStatic
    fun isCommentsEnabled(): Boolean = !hideComments

    /** Whether a screen's comments can be pulled to refresh: only while the comment sections are shown. */
    @JvmStatic
    fun isRefreshEnabled(): Boolean = !hideComments

    /** Whether the comments are hidden, so that the stories offer no comment input either. */
    fun isRestricted(): Boolean = hideComments

    /** Whether writing comments is switched off. */
    fun areCommentsDisabled(): Boolean = hideComments

    /** Whether the comments are hidden, as the feed cards' binding reads it (their comments button). */
    @JvmStatic
    fun hideComments(): Boolean = hideComments

    /**
     * The comments switch as the YouTube video screen's binding reads it: true hides the comment
     * count and the comments list (the comments are hidden).
     */
    @JvmStatic
    fun isCommentingEnabled(): Boolean = hideComments

    operator fun get(flag: FeatureFlag): Any? = getSetting(flag)

    /** The flags in force; one set for the app. */
    fun current(): FeatureFlags = this

    /** Whether the flavor sells premium (the subscriptions and their pages). */
    val isPremiumEnabled: Boolean
        get() = JuarezFlavor.features().premiumEnabled

    /** Whether the team pages hide the basketball trends and results. */
    fun hideTrends(): Boolean = hideBasketballResults

    fun getValue(flag: FeatureFlag): Any? = getSetting(flag)

    fun value(flag: FeatureFlag): Any? = getSetting(flag)

    /** Whether users may skip onboarding, as the chat bubble checks it. */
    fun isSkipOnboardingAllowed(): Boolean = skipOnboardingAllowed

    /**
     * Whether users that are not confirmed keep the app socket: such guests use the app only
     * where onboarding may be skipped.
     */
    fun isGuestSocketEnabled(): Boolean = skipOnboardingAllowed

    /** Whether the register chat shows its skip button: onboarding may be skipped. */
    @JvmStatic
    fun isSkipEnabled(): Boolean = skipOnboardingAllowed

    /** Whether unconfirmed users may start the app (with the setting they chose): onboarding may be skipped. */
    @JvmStatic
    fun isEnabled(): Boolean = skipOnboardingAllowed

    fun getSetting(flag: FeatureFlag): Any? {
        // A cached value wins; with no entry for the key, the flag's default is returned.
        return cache[flag.key] ?: flag.defaultValue
    }

    /** Whether the flavor turns its web content off; the video streams then load nothing. */
    @JvmStatic
    fun isContentDisabled(): Boolean = AppConfig.featureConfig().webDisabled

    /** Whether the comments are off, so that no comment page is asked for. */
    @JvmStatic
    fun isApiDisabled(): Boolean = hideComments
}

/** Whether users may skip onboarding and use the app unconfirmed (FeatureFlags.isFeatureO). */
fun isFeatureO(): Boolean = FeatureFlags.isFeatureO()
