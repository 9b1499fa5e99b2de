/*
 * STRING flag holding JSON; its default is Gson's encoding of an empty list.
 */
package app.featureflags

import com.google.gson.Gson

object HiddenSubscriptionsFlag : FeatureFlag("hiddenSubscriptions", Gson().toJson(emptyList<Any>()), RemoteConfigStore.ValueType.STRING)
