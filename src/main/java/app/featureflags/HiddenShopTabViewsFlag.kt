/*
 * STRING flag holding JSON; its default is Gson's encoding of an empty list.
 */
package app.featureflags

import com.google.gson.Gson

object HiddenShopTabViewsFlag : FeatureFlag("hiddenShopTabViews", Gson().toJson(emptyList<String>()), RemoteConfigStore.ValueType.STRING)
