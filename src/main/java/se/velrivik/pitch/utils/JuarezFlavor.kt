package se.velrivik.pitch.utils

import se.velrivik.pitch.model.entities.response.Type

import app.config.AppSettings
import app.config.ShelfType
import app.config.SportConfig
import app.config.SubscriptionDuration
import java.util.Locale
import java.util.UUID

/**
 * The Juarez flavor's settings as the screens read them: what every flavor has comes from
 * [AppFlavor]; what only this app's screens ask for is held here.
 */
object JuarezFlavor : AppSettings by AppFlavor {

    @JvmField
    val DEFAULT: JuarezFlavor = this

    @JvmField
    val AF_DEFAULT: AppSettings = AppFlavor

    /** The flavor, as the match screen's binding names it. */
    val INSTANCE: JuarezFlavor get() = this

    /** The running flavor; this app is built for one only. */
    val current: JuarezFlavor get() = this

    /** The running flavor, as the topic screen asks for it. */
    fun current(): JuarezFlavor = this

    /** The remote settings the flavor's screens read (Firebase Remote Config), made on first use. */
    val remoteConfig: app.featureflags.RemoteConfigStore by lazy { app.featureflags.RemoteConfigStore() }

    /** Whether writing comments is switched off ([FeatureFlags.areCommentsDisabled]). */
    fun isCommentingDisabled(): Boolean = FeatureFlags.areCommentsDisabled()

    val active: JuarezFlavor get() = this

    val womenKey get() = AppFlavor.womenKey
    val u18Key get() = AppFlavor.u18Key
    val u19Key get() = AppFlavor.u19Key
    val u21Key get() = AppFlavor.u21Key
    val u23Key get() = AppFlavor.u23Key

    /** The key of the first team's pages, against which the other teams' keys are told apart. */
    fun defaultApiVariantKey(): String = AppFlavor.appName

    /** The api variant whose matches and comments the screens load first. */
    val apiVariant: String get() = defaultApiVariantKey()

    fun apiVariant(): String = apiVariant

    fun features(): AppSettings.Features = features

    fun featureConfig(): AppSettings.Features = features

    fun feedConfig(): AppSettings.FeedSettings = feedSettings

    fun sportsConfig(): SportConfig = sportConfig

    /** The team list's sections that the flavor hides, by the team ids (api variants) they are hidden for. */
    class HiddenSections(val tables: Set<String> = emptySet(), val squads: Set<String> = emptySet())

    /** How the team list is laid out: its hidden sections and whether it shows the coaches' section. */
    class TeamConfig(val hiddenSections: HiddenSections = HiddenSections(), val showCoaches: Boolean = false)

    /** The team list of this flavor: every section shown, no coaches' section. */
    fun teamConfig(): TeamConfig = TeamConfig()

    /** The squad screen's player taps. */
    fun squadConfig(): AppSettings.SquadConfig = AppSettings.SquadConfig()

    fun cashlessSettings(): AppSettings.CashlessSettings = cashlessSettings

    fun countrySettings() = countrySettings

    fun getShopUrls(): AppSettings.SettingsUrls = settingsUrls

    fun gamConfig(): AppSettings.AdSettings = adSettings

    /** Null keeps the device's locale; a flavor that names a language forces it. */
    fun overrideLocale(): Locale? = null

    /** The locale that the language setting saved, if one was saved. */
    fun getSavedLocale(): Locale? = overrideLocale()

    /** The club's in-app shop is on (the shop tab of the bottom bar); the profile pages the fan's tickets (hasBilling). */
    @JvmField
    val config = AppSettings.Config(shopEnabled = true, hasBilling = true)

    fun config(): AppSettings.Config = config

    /** The flavor's config, as the Java bindings read it. */
    fun getConfig(): AppSettings.Config = config

    /** Whether users may skip onboarding and use the app unconfirmed. */
    fun isFeatureO(): Boolean = FeatureFlags.isFeatureO()

    /** Whether the comment sections are hidden. */
    @JvmStatic
    fun hideComments(): Boolean = FeatureFlags.hideComments

    class AuthSettings(val enabled: Boolean, val stagingKey: String?, val productionKey: String?)

    val authSettings = AuthSettings(enabled = false, stagingKey = null, productionKey = null)

    /** The profile's sections for free and for premium users, in list order, and those the flavor turns off. */
    class ProfileSections(
        val free: List<ShelfType>,
        val premium: List<ShelfType>,
        val disabled: List<ShelfType>,
    )

    val profileSections = ProfileSections(
        free = listOf(
            ShelfType.NOTIFICATIONS, ShelfType.BANNER, ShelfType.SUBSCRIPTION_SHELF, ShelfType.SUBSCRIPTION,
            ShelfType.LOYALTY_AGF, ShelfType.MYPOINTS, ShelfType.SCORE_PREDICTOR, ShelfType.COLLECT_ID,
            ShelfType.WARDROBE, ShelfType.VOUCHERS, ShelfType.TICKETS, ShelfType.CASHLESS_STANDARD,
            ShelfType.GAM_BANNER, ShelfType.FORZA_GAM_BANNER, ShelfType.INVITE_FRIEND,
        ),
        premium = listOf(
            ShelfType.NOTIFICATIONS, ShelfType.BANNER, ShelfType.SUBSCRIPTION,
            ShelfType.LOYALTY_AGF, ShelfType.MYPOINTS, ShelfType.SCORE_PREDICTOR, ShelfType.COLLECT_ID,
            ShelfType.WARDROBE, ShelfType.VOUCHERS, ShelfType.TICKETS, ShelfType.CASHLESS_STANDARD,
            ShelfType.GAM_BANNER, ShelfType.FORZA_GAM_BANNER, ShelfType.INVITE_FRIEND,
        ),
        disabled = emptyList(),
    )

    /** The state of the profile header's animation: expanded, collapsed, or back at its start while the tab is hidden. */
    class ProfileAnimation {
        enum class State { START, EXPANDED, COLLAPSED }

        var state: State = State.START
            private set

        fun reset() {
            state = State.START
        }

        fun applyExpanded() {
            state = State.EXPANDED
        }

        fun applyCollapsed() {
            state = State.COLLAPSED
        }
    }

    val animationProfile = ProfileAnimation()

    class ShareTexts(val linkTextSuffix: String)

    fun shareTexts() = ShareTexts(linkTextSuffix = "")

    /** The hosts whose links the app opens itself. */
    class LinkDomains(
        val appLink: String,
        val appLinkAlternative: String,
        val testAppLink: String,
        val testAppLinkAlternative: String,
        val alternativeLinkDomains: List<String>,
    )

    fun linkDomains() = LinkDomains(
        appLink = "juarez.app.link",
        appLinkAlternative = "juarez-alternate.app.link",
        testAppLink = "juarez.test-app.link",
        testAppLinkAlternative = "juarez-alternate.test-app.link",
        alternativeLinkDomains = emptyList(),
    )

    /** Whether the bars are drawn for light backgrounds (dark icons). */
    class Theme(val isLightStatusBar: Boolean, val isLightNavigationBar: Boolean) {
        val lightStatusBar: Boolean get() = isLightStatusBar
        val lightNavigationBar: Boolean get() = isLightNavigationBar
    }

    val appSettings = Theme(isLightStatusBar = false, isLightNavigationBar = false)

    fun theme(): Theme = appSettings

    /** The subscription plans offered and the free trial of each. */
    class SubscriptionPlans(
        val durations: List<SubscriptionDuration>,
        val monthTrial: AppSettings.TrialPeriod?,
        val halfYearTrial: AppSettings.TrialPeriod?,
        val yearTrial: AppSettings.TrialPeriod?,
        val premiumEnabled: Boolean,
        val liveStreamEnabled: Boolean,
        val carouselEnabled: Boolean,
        /** The feed's filter chips, by the backend names of their types, and the one selected first. */
        val filterItems: List<String> = listOf(Type.ALL.strId, Type.ARTICLE.strId, Type.VIDEO.strId, Type.LIVESTREAM.strId, Type.PREMIUM.strId),
        val defaultFilter: String = Type.ALL.strId,
    )

    /** What the current user may open. */
    class UserAccess(val shopAccessible: Boolean)

    /** The shop is open to confirmed users. */
    fun currentUser() = UserAccess(shopAccessible = se.velrivik.pitch.model.CurrentUser.isConfirmed())

    fun appSettings() = SubscriptionPlans(
        durations = listOf(SubscriptionDuration.MONTH, SubscriptionDuration.HALF_YEAR, SubscriptionDuration.YEAR),
        monthTrial = AppSettings.TrialPeriod.FREE_WEEK,
        halfYearTrial = AppSettings.TrialPeriod.FREE_2_WEEKS,
        yearTrial = AppSettings.TrialPeriod.FREE_MONTH,
        premiumEnabled = features.premiumEnabled,
        liveStreamEnabled = false,
        carouselEnabled = false,
    )

    class SubscriptionFlags(val trialSubscriptions: Boolean, val showTrial: Boolean, val exclusiveSubscriptions: Boolean)

    fun flags() = SubscriptionFlags(
        trialSubscriptions = features.freeTrialEnabled,
        showTrial = features.freeTrialEnabled,
        exclusiveSubscriptions = false,
    )

    /** The shop's two web pages; read once by the shop screens. */
    class ShopLinks(private val urls: AppSettings.SettingsUrls) {
        fun merchUrl(): String = urls.merchUrl
        fun ticketingUrl(): String = urls.ticketingUrl
        fun merchandiseUrl(): String = urls.merchUrl
        fun ticketsUrl(): String = urls.ticketsUrl
    }

    fun shopLinks() = ShopLinks(settingsUrls)

    fun storeLinks() = ShopLinks(settingsUrls)

    class LegalUrls(val termsOfServiceUrl: String, val privacyPolicyUrl: String)

    val legalUrls = LegalUrls(
        termsOfServiceUrl = "https://www.club.example/terms",
        privacyPolicyUrl = "https://www.club.example/privacy",
    )

    /** The terms the phone step's consent line names: their label and address ([legalUrls]). */
    class TermsLink(private val text: String, private val url: String) {
        fun termsText(): String = text
        fun termsUrl(): String = url
    }

    fun premiumValidation(): TermsLink? = TermsLink("Terms of Service", legalUrls.termsOfServiceUrl)

    class FlavorTraits(val supportsRestart: Boolean, val isWorld: Boolean)

    fun getFlavor() = FlavorTraits(supportsRestart = true, isWorld = false)

    fun getInstance() = getFlavor()

    class MatchSettings(private val webViewTab: Boolean) {
        fun selectWebViewTab(): Boolean = webViewTab
    }

    fun matchSettings() = MatchSettings(webViewTab = false)

    /** Whether onboarding asks the user to sign in on its steps. */
    class StateHolder(val flavor: Boolean)

    val appStateHolder = StateHolder(flavor = true)

    object AppStateHolder {
        fun getPushSettings(): AppSettings.NotificationSettings = JuarezFlavor.notificationSettings

        /** The team whose content the backend serves this app: the default variant's. */
        val teamSlug: String
            get() = se.velrivik.pitch.model.entities.ApiVariant.DEFAULT.teamSlug

        /** The language the content is asked in: the saved one, else the device's. */
        fun language(): String = (JuarezFlavor.getSavedLocale() ?: Locale.getDefault()).language
    }

    private val installId by lazy { UUID.randomUUID().toString() }

    /** One id per run of the app, sent with the lineups the user saves. */
    fun deviceId(): String = installId

    /** The switches of the match feed's comment sections. */
    object MatchFeedFlags {
        /** The club feed shows the fan's leaderboard rank in place of the starting-eleven card. */
        val showStarting11Leaderboards: Boolean get() = JuarezFlavor.features.shouldUseStarting11

        val commentsEnabled: Boolean get() = !FeatureFlags.hideComments

        /** The match screen shows the banner ad of the flavor's ad settings. */
        val bannerAdsEnabled: Boolean get() = JuarezFlavor.features.gamBannersEnabled

        /** The match screen's tabs may take the featured style ([FeaturedTeams]). */
        val featuredTabsEnabled: Boolean get() = JuarezFlavor.features.featuredTabsEnabled

        /** The match screen shows the match ad while the match is live or to come. */
        val fancyAdsEnabled: Boolean get() = ConfigRepository.getAdConfig()?.matchAdsEnabled ?: false
    }

    /** The teams (api variant keys) whose match screens take the featured tab style: those this flavor shows pages for. */
    object FeaturedTeams {
        fun isFeatured(teamId: String?): Boolean = JuarezFlavor.features.isEnabled(teamId)
    }

    val featuredTeams: FeaturedTeams get() = FeaturedTeams

    val featureFlags: MatchFeedFlags get() = MatchFeedFlags

    /** Who may comment: the fans of an api variant whose pages this flavor shows. */
    object CommentPolicy {
        fun canComment(apiVariant: String?): Boolean = JuarezFlavor.features.isEnabled(apiVariant)
    }

    val commentPolicy: CommentPolicy get() = CommentPolicy
}
