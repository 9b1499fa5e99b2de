package app.databinding

import app.featureflags.HideFeedViewsAndroidFlag

/** The flag object itself, as the bindings name it. */
val HideFeedViewsAndroidFlag.instance: HideFeedViewsAndroidFlag get() = this
