// Shortened members of androidx.transition.TransitionValues (p5.f0_2) as this package reads them: a is its values map, b its view.
package app.transition.rotate

import android.view.View
import p5.f0_2

internal val f0_2.a: MutableMap<String, Any> get() = values
internal val f0_2.b: View get() = view
