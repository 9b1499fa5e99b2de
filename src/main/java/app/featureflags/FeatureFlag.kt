/*
 * Defines the closed set of remote feature flags: each subclass object fixes a Remote Config key,
 * a default and the ValueType that FlagValueLookup uses to pick the typed getter. The companion
 * exposes some flags under other names and gathers them in allFlags.
 */
package app.featureflags

import se.velrivik.pitch.utils.FlavorConfig

/**
 * Sealed, so every flag is an object in this package; defaultValue is untyped, and every shown
 * flag pairs a Boolean default with BOOLEAN and a String default with STRING.
 */
sealed class FeatureFlag(
        val key: String,
        val defaultValue: Any,
        val type: RemoteConfigStore.ValueType) {

    companion object {
        /** The flag that picks how KeepStateNavigator commits its transactions. */
        val KEEP_STATE_NAVIGATOR_COMMIT_TYPE: FeatureFlag get() = KeepStateNavigatorCommitTypeFlag

        /** The flag that lets MainActivity offer biometric login after sign-in. */
        val BIOMETRIC_LOGIN: FeatureFlag get() = BiometricLoginFlag

        /** The flag that offers the PIN and biometric login in the settings. */
        val UseAlternativeAuthFlag: FeatureFlag get() = app.featureflags.UseAlternativeAuthFlag

        /**
         * Built once when the companion initializes, so the flavor checks are read only then; a
         * disabled help topic or free trial becomes a null entry rather than being dropped.
         */
        val allFlags = arrayListOf(
                HiddenSubscriptionsFlag,
                SubscriptionPlanFlag,
                SkipOnboardingAllowedFlag,
                HideFeedViewsAndroidFlag,
                HideFeedLikesAndroidFlag,
                UseAlternativeAuthFlag,
                KeepStateNavigatorCommitTypeFlag,
                HelpTopicFlag.MyTicketsTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.ActivateSeasonTicketTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.StadiumReturnGuideTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.UseMyBalanceTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.FutureSeasonTicketHoldersTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.BuyTicketsTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                HelpTopicFlag.RenewSeasonTicketTopic.takeIf { FlavorConfig.featureConfig().helpTopicsEnabled },
                FreeTrialFlag.takeIf { FlavorConfig.featureConfig().freeTrialEnabled },
                HideBasketballResultsFlag,
                HideCommentsFlag,
                EnableUserCreationAppCheckFlag,
                DisableAnalyticsFlag,
                HiddenShopTabViewsFlag,
                BiometricLoginFlag
        )
    }
}
