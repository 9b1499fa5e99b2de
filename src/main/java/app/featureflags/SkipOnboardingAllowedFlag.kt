/*
 * BOOLEAN flag whose default is the flavor's skipOnboardingAllowed, read at object initialization.
 */
package app.featureflags

import se.velrivik.pitch.utils.FlavorConfig

object SkipOnboardingAllowedFlag : FeatureFlag("skipOnboardingAllowed", FlavorConfig.featureConfig().skipOnboardingAllowed, RemoteConfigStore.ValueType.BOOLEAN)
