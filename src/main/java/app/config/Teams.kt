/*
 * Describes each app flavor as one AppSettings value and gathers them in one list. Team takes
 * every setting through its constructor, and every parameter except flavorName has a default. A
 * flavor such as Juarez therefore passes only what it changes, and the rest comes from the
 * AppSettings types' own defaults or from the few fixed values given here. The named flavors are
 * plain vals of the object, built once when Teams is first used. The teams list holds them typed
 * as AppSettings, so its callers see only that interface.
 */
package app.config

import java.util.Locale

/**
 * The flavors this code is built for. AppFlavor picks the one whose flavorName the build names;
 * [ClubCommentsTeam] and [ExcludedTeam] are the flavors some comment rules single out.
 */
object Teams {

    /** One flavor's settings; each flavor gives only what differs from these defaults. */
    class Team(
        override val flavorName: String,
        override val appName: String = flavorName,
        override val sportConfig: SportConfig = SportConfig(),
        override val versionName: String = "1.0",
        override val sportCode: String = "football",
        override val appVersion: String = "1",
        override val buildTag: String = "release",
        override val adSettings: AppSettings.AdSettings = AppSettings.AdSettings(),
        override val ssoSettings: AppSettings.SsoSettings = AppSettings.SsoSettings(),
        override val facebookSettings: AppSettings.FacebookSettings = AppSettings.FacebookSettings(),
        override val persistantLoginSettings: AppSettings.PersistantLoginSettings = AppSettings.PersistantLoginSettings(),
        override val features: AppSettings.Features = AppSettings.Features(),
        override val ticketSettings: AppSettings.TicketSettings = AppSettings.TicketSettings(),
        override val locale: Locale = Locale.ENGLISH,
        override val voucherSettings: AppSettings.VoucherSettings = AppSettings.VoucherSettings(),
        override val settingsCallbacks: AppSettings.SettingsCallbacks = AppSettings.SettingsCallbacks(),
        override val analyticsSettings: AppSettings.AnalyticsSettings = AppSettings.AnalyticsSettings(),
        override val notificationSettings: AppSettings.NotificationSettings = AppSettings.NotificationSettings(),
        override val settingsUrls: AppSettings.SettingsUrls = PromoLinks(),
        override val countrySettings: CountrySettings = CountrySettings("Mexico", "+52", "MX", 19.43, -99.13),
        override val premiumBenefitLinks: AppSettings.PremiumBenefitLinks = AppSettings.PremiumBenefitLinks(),
        override val premiumValidationType: AppSettings.PremiumValidationType = AppSettings.PremiumValidationType.SUBSCRIPTION,
        override val premiumValidationSettings: AppSettings.PremiumValidationSettings = AppSettings.PremiumValidationSettings(),
        override val tokenProvider: AppSettings.TokenProvider = AppSettings.TokenProvider { null },
        override val emailValidationSettings: AppSettings.EmailValidationSettings = AppSettings.EmailValidationSettings(),
        override val lollySettings: AppSettings.LollySettings = AppSettings.LollySettings(),
        override val teamTabFeatures: AppSettings.TeamTabFeatures = AppSettings.TeamTabFeatures(),
        override val feedSettings: AppSettings.FeedSettings = AppSettings.FeedSettings(),
        override val subscriptionSettings: AppSettings.SubscriptionSettings = AppSettings.SubscriptionSettings(),
        override val onboardingSettings: AppSettings.OnboardingSettings = AppSettings.OnboardingSettings(),
        override val socialSettings: AppSettings.SocialSettings = AppSettings.SocialSettings(),
        override val loyaltyScoreSettings: AppSettings.LoyaltyScoreSettings = AppSettings.LoyaltyScoreSettings(),
        override val streamAmgSettings: AppSettings.StreamAmgSettings = AppSettings.StreamAmgSettings(),
        override val settingsListener: AppSettings.SettingsListener = AppSettings.SettingsListener(),
        override val leaderboardsSettings: AppSettings.LeaderboardsSettings = AppSettings.LeaderboardsSettings(),
        override val cashlessSettings: AppSettings.CashlessSettings = AppSettings.CashlessSettings(),
        override val profileSettings: AppSettings.ProfileSettings = AppSettings.ProfileSettings(),
        override val featureToggles: FeatureToggles = StubFeatureToggles(),
        override val settingsActions: AppSettings.SettingsActions = AppSettings.SettingsActions(),
        override val accountSettings: AppSettings.AccountSettings = AppSettings.AccountSettings(),
        override val featureToggleSettings: AppSettings.FeatureToggles = AppSettings.FeatureToggles(),
        override val branchSettings: AppSettings.BranchSettings = AppSettings.BranchSettings(),
        override val editProfileSettings: AppSettings.EditProfileSettings = AppSettings.EditProfileSettings(),
        override val settingsFlags: AppSettings.SettingsFlags = AppSettings.SettingsFlags(),
    ) : AppSettings

    /**
     * Sets the locale to Spanish for Mexico (es-MX) in place of the English default and turns on a
     * set of Features flags. Every other setting keeps the Team default, including
     * countrySettings, which already holds Mexico, +52, MX and the coordinates 19.43, -99.13. The
     * enabledVariants entry is the same string as flavorName.
     */
    val Juarez = Team(
        flavorName = "juarez",
        locale = Locale("es", "MX"),
        sportConfig = SportConfig(listOf(SportType.FOOTBALL)),
        features = AppSettings.Features(
            ticketsEnabled = true,
            premiumEnabled = true,
            emailLoginEnabled = true,
            shouldDisplaySubscriptionSection = true,
            // The profile's loyalty score, cashless cards, match-card vouchers, collect-ID and tickets sections.
            isGoalTribeFlow = true,
            showPayWithFan = true,
            shouldShowMatchcardVoucherList = true,
            displayCollectId = true,
            shouldShareTickets = true,
            helpTopicsEnabled = true,
            freeTrialEnabled = true,
            skipOnboardingAllowed = true,
            enabledVariants = setOf("juarez"),
        ),
    )

    /**
     * Gives only a flavorName, so appName is also "clubcomments" and every other setting is the
     * Team default. No Features flag is turned on here, unlike Juarez.
     */
    val ClubCommentsTeam = Team(flavorName = "clubcomments")

    /**
     * Built the same way, with "excluded" as both flavorName and appName and all other settings
     * left at their defaults.
     */
    val ExcludedTeam = Team(flavorName = "excluded")

    /**
     * Properties of an object are initialized from top to bottom, so this list must stay below the
     * three vals it names; moved above them, it would hold nulls. A flavor declared above but left
     * out of this list is not among the entries here, which run Juarez, ClubCommentsTeam,
     * ExcludedTeam in that order.
     */
    val teams: List<AppSettings> = listOf(Juarez, ClubCommentsTeam, ExcludedTeam)
}
