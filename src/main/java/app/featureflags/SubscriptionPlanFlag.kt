/*
 * STRING flag whose default lowercases "DEFAULT" with the device locale, giving "default".
 */
package app.featureflags

import java.util.Locale

object SubscriptionPlanFlag : FeatureFlag("subscriptionPlan", "DEFAULT".lowercase(Locale.getDefault()), RemoteConfigStore.ValueType.STRING)
