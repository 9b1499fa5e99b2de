package formatting

import android.content.res.Resources
import prefs.ShopPreferences

/** The product screen's price formatting state: the shop's stored preferences and the app's resources. */
class InscriptionState(val preferences: ShopPreferences, val resources: Resources)
