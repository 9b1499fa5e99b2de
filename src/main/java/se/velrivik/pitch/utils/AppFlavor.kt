package se.velrivik.pitch.utils

import app.config.AppSettings
import app.config.CountrySettings
import app.config.FeatureToggles
import app.config.SportConfig
import app.config.Teams
import java.util.Locale

/**
 * Members of this object are delegated to the flavor this app is built for.
 */
object AppFlavor : AppSettings {

	/**
	 * DEFAULT is this same object, not a separate copy.
	 */
	@JvmField
	val DEFAULT = this

	/**
	 * Resolved once when the object is first touched; if no flavor matches, that first access
	 * throws and the object cannot be used.
	 */
	private val flavor = Teams.teams.find { it.flavorName == "juarez" } ?: throw IllegalArgumentException("Flavor not found")

	/**
	 * Every override below reads the matching value from the flavor on each access, so nothing
	 * here holds its own copy.
	 */
	override val sportConfig: SportConfig
		get() = flavor.sportConfig

	override val versionName: String
		get() = flavor.versionName


	/**
	 * These keys are built at initialization and call appName, which reads flavor. They must stay
	 * declared after flavor, or that field is still null when they are computed.
	 */
	val womenKey = DEFAULT.appName + "_women"

	/** The men's team's key: the default api variant, the app name itself. */
	val maleKey: String get() = DEFAULT.appName

	/**
	 * Each key is the app name plus a fixed suffix, e.g. an app name "x" gives "x_u18".
	 */
	val u18Key = DEFAULT.appName + "_u18"
	val u19Key = DEFAULT.appName + "_u19"
	val u21Key = DEFAULT.appName + "_u21"
	val u23Key = DEFAULT.appName + "_u23"

	override val sportCode: String
		get() = flavor.sportCode

	override val appName: String
		get() = flavor.appName

	override val appVersion: String
		get() = flavor.appVersion

	override val buildTag: String
		get() = flavor.buildTag

	override val adSettings: AppSettings.AdSettings
		get() = flavor.adSettings

	override val ssoSettings: AppSettings.SsoSettings
		get() = flavor.ssoSettings

	override val facebookSettings: AppSettings.FacebookSettings
		get() = flavor.facebookSettings

	override val persistantLoginSettings: AppSettings.PersistantLoginSettings
		get() = flavor.persistantLoginSettings

	override val features: AppSettings.Features
		get() = flavor.features

	override val ticketSettings: AppSettings.TicketSettings
		get() = flavor.ticketSettings

	override val locale: Locale
		get() = flavor.locale

	override val voucherSettings: AppSettings.VoucherSettings
		get() = flavor.voucherSettings

	override val settingsCallbacks: AppSettings.SettingsCallbacks
		get() = flavor.settingsCallbacks

	override val analyticsSettings: AppSettings.AnalyticsSettings
		get() = flavor.analyticsSettings

	override val notificationSettings: AppSettings.NotificationSettings
		get() = flavor.notificationSettings

	override val settingsUrls: AppSettings.SettingsUrls
		get() = flavor.settingsUrls

	override val countrySettings: CountrySettings
		get() = flavor.countrySettings

	override val premiumBenefitLinks: AppSettings.PremiumBenefitLinks
		get() = flavor.premiumBenefitLinks

	override val premiumValidationType: AppSettings.PremiumValidationType
		get() = flavor.premiumValidationType

	override val premiumValidationSettings: AppSettings.PremiumValidationSettings
		get() = flavor.premiumValidationSettings

	override val tokenProvider: AppSettings.TokenProvider
		get() = flavor.tokenProvider

	override val emailValidationSettings: AppSettings.EmailValidationSettings
		get() = flavor.emailValidationSettings

	override val lollySettings: AppSettings.LollySettings
		get() = flavor.lollySettings

	override val teamTabFeatures: AppSettings.TeamTabFeatures
		get() = flavor.teamTabFeatures

	override val feedSettings: AppSettings.FeedSettings
		get() = flavor.feedSettings

	override val subscriptionSettings: AppSettings.SubscriptionSettings
		get() = flavor.subscriptionSettings

	override val onboardingSettings: AppSettings.OnboardingSettings
		get() = flavor.onboardingSettings

	override val socialSettings: AppSettings.SocialSettings
		get() = flavor.socialSettings

	override val loyaltyScoreSettings: AppSettings.LoyaltyScoreSettings
		get() = flavor.loyaltyScoreSettings

	override val streamAmgSettings: AppSettings.StreamAmgSettings
		get() = flavor.streamAmgSettings

	override val settingsListener: AppSettings.SettingsListener
		get() = flavor.settingsListener

	override val leaderboardsSettings: AppSettings.LeaderboardsSettings
		get() = flavor.leaderboardsSettings

	override val cashlessSettings: AppSettings.CashlessSettings
		get() = flavor.cashlessSettings

	override val profileSettings: AppSettings.ProfileSettings
		get() = flavor.profileSettings

	override val featureToggles: FeatureToggles
		get() = flavor.featureToggles

	override val settingsActions: AppSettings.SettingsActions
		get() = flavor.settingsActions

	override val accountSettings: AppSettings.AccountSettings
		get() = flavor.accountSettings

	override val featureToggleSettings: AppSettings.FeatureToggles
		get() = flavor.featureToggleSettings

	override val branchSettings: AppSettings.BranchSettings
		get() = flavor.branchSettings

	override val editProfileSettings: AppSettings.EditProfileSettings
		get() = flavor.editProfileSettings

	override val settingsFlags: AppSettings.SettingsFlags
		get() = flavor.settingsFlags

	/** The entry of Teams that this build's flavor is. */
	val team: AppSettings
		get() = flavor

	/**
	 * Always equals the name searched for above, since only that flavor is ever selected.
	 */
	override val flavorName: String
		get() = flavor.flavorName

	/** The club's topic on the socket: its channels are named "likes:" or "clubs:" plus this. */
	/** The leaderboards settings, as the bindings call them. */
	fun leaderboardsSettings(): AppSettings.LeaderboardsSettings = leaderboardsSettings

	fun topicId(): String = flavorName

	/** The team the score predictor is asked about: the flavor's api variant. */
	fun teamId(): String = JuarezFlavor.apiVariant

	/** The flavor's settings as a whole, as callers read them (AppFlavor.config). */
	val config: AppFlavor get() = this

	/** The flavor runs no A/B experiments: its settings hold no experiment service. */
	val experimentsEnabled: Boolean get() = false

	/** The feed is loaded by the dynamic tags instead of by the item types. */
	val dynamicFeedEnabled: Boolean get() = feedSettings.dynamicTagsEnabled

	/** The team whose pages open when no other team is known: the default api variant's. */
	fun defaultTeamSlug(): String = se.velrivik.pitch.model.entities.ApiVariant.DEFAULT.teamSlug
}
