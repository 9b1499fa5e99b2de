package app.config

import java.util.Locale

/**
 * Everything that differs between the club apps built from this code. One value per flavor
 * stands in [Teams]; AppFlavor hands each member on to the flavor the app is built for.
 */
interface AppSettings {
    val flavorName: String
    val sportConfig: SportConfig
    val versionName: String
    val sportCode: String
    val appName: String
    val appVersion: String
    val buildTag: String
    val adSettings: AdSettings
    val ssoSettings: SsoSettings
    val facebookSettings: FacebookSettings
    val persistantLoginSettings: PersistantLoginSettings
    val features: Features
    val ticketSettings: TicketSettings
    val locale: Locale
    val voucherSettings: VoucherSettings
    val settingsCallbacks: SettingsCallbacks
    val analyticsSettings: AnalyticsSettings
    val notificationSettings: NotificationSettings
    val settingsUrls: SettingsUrls
    val countrySettings: CountrySettings
    val premiumBenefitLinks: PremiumBenefitLinks
    val premiumValidationType: PremiumValidationType
    val premiumValidationSettings: PremiumValidationSettings
    val tokenProvider: TokenProvider
    val emailValidationSettings: EmailValidationSettings
    val lollySettings: LollySettings
    val teamTabFeatures: TeamTabFeatures
    val feedSettings: FeedSettings
    val subscriptionSettings: SubscriptionSettings
    val onboardingSettings: OnboardingSettings
    val socialSettings: SocialSettings
    val loyaltyScoreSettings: LoyaltyScoreSettings
    val streamAmgSettings: StreamAmgSettings
    val settingsListener: SettingsListener
    val leaderboardsSettings: LeaderboardsSettings
    val cashlessSettings: CashlessSettings
    val profileSettings: ProfileSettings
    val featureToggles: app.config.FeatureToggles
    val settingsActions: SettingsActions
    val accountSettings: AccountSettings
    val featureToggleSettings: FeatureToggles
    val branchSettings: BranchSettings
    val editProfileSettings: EditProfileSettings
    val settingsFlags: SettingsFlags

    /**
     * What the start offers when it fails: the saved tickets, where the flavor has tickets.
     * [StartOptions.isEnabled]: the flavor shows the onboarding card's names in capitals.
     */
    class StartOptions(val hasSavedTickets: Boolean, val isEnabled: Boolean = false, val premiumAction: PremiumAction? = null)

    /** [StartOptions.premiumAction]: with premium on, the onboarding's premium step starts the in-app subscription. */
    fun appState(): StartOptions = StartOptions(
        hasSavedTickets = features.ticketsEnabled,
        premiumAction = if (features.premiumEnabled) PremiumAction.Subscribe else null,
    )

    /** The club's web shop that signed links lead to; null where the club has none. */
    fun getShopSettings(): ShopSettings? = null

    /** The in-app shop: its page (the flavor's store address; none when empty) and its prices' currency. */
    fun shopConfig(): ShopConfig = ShopConfig(settingsUrls.storeUrl.ifEmpty { null }, Config().shopCurrency)

    companion object {
        /** The settings of the flavor the app is built for. */
        @JvmStatic
        val instance: se.velrivik.pitch.utils.AppConfig get() = se.velrivik.pitch.utils.AppConfig

        /** The same settings, under the name the email keyboard reads them by. */
        @JvmStatic
        val INSTANCE: se.velrivik.pitch.utils.AppConfig get() = instance

        /** The same settings, by the name the starting-eleven screens read them. */
        @JvmStatic
        val config: se.velrivik.pitch.utils.AppConfig get() = se.velrivik.pitch.utils.AppConfig

        /** The features of the flavor the app is built for, as the onboarding's card screen reads them. */
        @JvmStatic
        fun config(): Features = se.velrivik.pitch.utils.AppConfig.features

        /** The backend's variant of the flavor (its leaderboards and games). */
        @JvmStatic
        val apiVariant: String get() = se.velrivik.pitch.utils.JuarezFlavor.apiVariant

        /** The app's stored settings on this device. */
        @JvmStatic
        fun getInstance(context: android.content.Context): app.prefs.AppPreferences = app.prefs.AppPreferences.getInstance(context)
    }

    /** The banner ad unit of the flavor. */
    open class Ads(@JvmField val bannerAdUnitId: String? = null)

    /** Ad unit ids of the flavor's banners. */
    class AdSettings(
        bannerAdUnitId: String? = null,
        @JvmField val largeBannerAdUnitId: String? = null,
        @JvmField val quizUnansweredFirstBannerId: String? = null,
        @JvmField val quizUnansweredSecondBannerId: String? = null,
        /** The ad unit of the ad in the feed's article cards. */
        @JvmField val feedAdUnitId: String? = null,
        /** The ad tag of the ads played before videos; none in the flavors here. */
        @JvmField val videoPlacementUrl: String? = null,
        /** The ad unit of the banner in the feed list's cards. */
        @JvmField val feedListBannerId: String? = null,
    ) : Ads(bannerAdUnitId)

    class SsoSettings

    class FacebookSettings(
        @JvmField val enabled: Boolean = false,
        @JvmField val appId: String = "UNDEFINED",
        @JvmField val clientToken: String = "UNDEFINED",
    )

    class PersistantLoginSettings

    /** The parts of the app a flavor switches on or off. */
    class Features(
        @JvmField val ticketsEnabled: Boolean = false,
        @JvmField val bannersDisabled: Boolean = false,
        @JvmField val webDisabled: Boolean = false,
        @JvmField val adsEnabled: Boolean = false,
        @JvmField val premiumEnabled: Boolean = false,
        @JvmField val displayCollectId: Boolean = false,
        @JvmField val emailLoginEnabled: Boolean = true,
        @JvmField val isGoalTribeFlow: Boolean = false,
        @JvmField val isS11Flow: Boolean = false,
        @JvmField val seasonTicketEnabled: Boolean = false,
        @JvmField val shouldDisplaySubscriptionSection: Boolean = false,
        @JvmField val shouldShareTickets: Boolean = false,
        @JvmField val shouldShowMatchcardVoucherList: Boolean = false,
        @JvmField val shouldUseShenId: Boolean = false,
        @JvmField val shouldUseStarting11: Boolean = false,
        @JvmField val shouldUseWardrobe: Boolean = false,
        @JvmField val showPayWithFan: Boolean = false,
        @JvmField val showStarting11Banner: Boolean = false,
        @JvmField val subscriptionSuccess: Boolean = false,
        @JvmField val helpTopicsEnabled: Boolean = false,
        @JvmField val freeTrialEnabled: Boolean = false,
        @JvmField val skipOnboardingAllowed: Boolean = false,
        @JvmField val followPlayerEnabled: Boolean = false,
        @JvmField val gamBannersEnabled: Boolean = false,
        @JvmField val secondaryItemEnabled: Boolean = false,
        /** The match screen's tabs take the featured style for the featured teams ([JuarezFlavor.FeaturedTeams]). */
        @JvmField val featuredTabsEnabled: Boolean = false,
        @JvmField val remoteResourcesEnabled: Boolean = false,
        @JvmField val enabled: Boolean = true,
        /** The api variants (match page kinds) whose pages this flavor shows. */
        @JvmField val enabledVariants: Set<String> = emptySet(),
        @JvmField val pagedDiscuss: Boolean = false,
    ) {
        fun isEnabled(apiVariant: String?): Boolean = apiVariant != null && apiVariant in enabledVariants

        fun isVariantEnabled(apiVariant: String?): Boolean = isEnabled(apiVariant)

        fun pagedDiscussEnabled(): Boolean = pagedDiscuss
    }

    class TicketSettings

    class VoucherSettings(@JvmField val codeType: CodeFormat = CodeFormat.QR_CODE)

    class SettingsCallbacks

    class AnalyticsSettings

    class NotificationSettings(@JvmField val externalProviders: List<NotificationType> = emptyList())

    /** Links of the club's shops; a flavor overrides the ones it has. */
    interface SettingsUrls {
        val ticketsUrl: String get() = ""
        val hospitalityUrl: String get() = ""
        val storeUrl: String get() = ""
        val url: String get() = storeUrl
        val ticketingUrl: String get() = ticketsUrl
        val merchUrl: String get() = storeUrl
    }

    class PremiumBenefitLinks

    enum class PremiumValidationType { NONE, SUBSCRIPTION }

    class PremiumValidationSettings

    /** Hands out the access token that the backend requests carry. */
    fun interface TokenProvider {
        fun accessToken(): String?
    }

    class EmailValidationSettings

    class LollySettings

    class TeamTabFeatures(@JvmField val sports: List<SportType> = SportConfig().sports)

    /** What a tap on a squad player does: load the player's stats, else open the player's external page. */
    class SquadConfig(
        @JvmField val playerStatsEnabled: Boolean = false,
        @JvmField val externalPlayerLinksEnabled: Boolean = true
    )

    /** The starting eleven's player slots: [enabled] marks the slot picked next (indicator and image inset). */
    class PlayerSettings(@JvmField val enabled: Boolean = false)

    /** Whether the match cards carry an ad slot. */
    class AdConfig(@JvmField val matchAdsEnabled: Boolean = false)

    /** Whether the match cards show their optional label. */
    class LabelConfig(private val labelEnabled: Boolean = false) {
        fun isLabelEnabled() = labelEnabled
    }

    /** How the cards are drawn: with rounded corners or square. */
    class CardStyle(private val rounded: Boolean = false) {
        fun isRounded() = rounded
    }

    class FeedSettings(
        @JvmField val hideFeedViews: Boolean = false,
        @JvmField val hideFeedLikes: Boolean = false,
        @JvmField val dynamicTagsEnabled: Boolean = false,
        /** The feed's cards carry a share button; where they do, the video card keeps its ad slot for the banner. */
        @JvmField val shareEnabled: Boolean = false,
        /** The feed's article cards carry an ad in their footer. */
        @JvmField val feedAdEnabled: Boolean = false,
    )

    class SubscriptionSettings

    class OnboardingSettings

    class SocialSettings

    class LoyaltyScoreSettings

    class StreamAmgSettings

    class SettingsListener

    class LeaderboardsSettings(
        @JvmField val termsUrl: String? = null,
        @JvmField val scaleVisible: Boolean = false,
        /** Whether fans without premium may play the starting eleven from the match's club page. */
        @JvmField val commentItemScaleType: Boolean = false,
        /** How the leaderboard rows scale their state icons; null keeps the layout's own. */
        @JvmField val scaleType: CommentItemScaleType? = null,
    )

    /** The shop, billing and loyalty switches of the flavor. */
    class Config(
        @JvmField val shopCurrency: String = "MXN",
        @JvmField val shopEnabled: Boolean = false,
        @JvmField val hasBilling: Boolean = false,
        @JvmField val hasLoyalty: Boolean = false,
        @JvmField val withoutAds: Boolean = false,
        /** The page that explains how loyalty points are earned; none for this flavor. */
        @JvmField val howToEarnPointsUrl: String? = null,
    )

    /** The in-app shop's page and the currency of its prices. */
    class ShopConfig(@JvmField val url: String? = null, private val currencyCode: String) {
        fun currency(): String = currencyCode
    }

    /** The web shop's sub-domain (the signing key) and its addresses for production and staging. */
    class ShopSettings(
        @JvmField val subDomain: String,
        @JvmField val prodURL: String,
        @JvmField val stagingURL: String,
    )

    class CashlessSettings(@JvmField val cardPurchaseUrl: String? = null)

    class ProfileSettings

    class SettingsActions

    /** Which user roles may use the app; with [allowed] false every role may. */
    class AccountSettings(
        @JvmField val allowed: Boolean = false,
        @JvmField val values: List<String?> = emptyList(),
    )

    /** The badges and sections that comments and users show. */
    class FeatureToggles(
        private val verifiedBadgeEnabled: Boolean = true,
        private val adminBadgeEnabled: Boolean = true,
        private val admin: Boolean = false,
        private val womenEnabled: Boolean = false,
        private val u18Enabled: Boolean = false,
    ) {
        fun isVerifiedBadgeEnabled() = verifiedBadgeEnabled
        fun isAdminBadgeEnabled() = adminBadgeEnabled
        fun isAdmin() = admin
        fun isWomenEnabled() = womenEnabled
        fun isU18Enabled() = u18Enabled
    }

    class BranchSettings

    class EditProfileSettings

    /** Whether the account features and the club shop's login (GSS) are on. */
    class SettingsFlags(
        @JvmField val enabled: Boolean = true,
        @JvmField val gssEnabled: Boolean = false,
    )

    enum class TrialPeriod { FREE_WEEK, FREE_2_WEEKS, FREE_MONTH }
}
