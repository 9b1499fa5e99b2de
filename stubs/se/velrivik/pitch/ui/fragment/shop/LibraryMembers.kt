// Shortened library members that the shop screens call: FirebaseAnalytics.a(bundle, name) is logEvent(name, bundle).
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

internal fun FirebaseAnalytics.a(bundle: Bundle, name: String) = logEvent(name, bundle)
