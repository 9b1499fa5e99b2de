// Shortened members of androidx.transition.TransitionValues as this package reads them: a is its values map, b its view.
package app.transition.rotate

import android.view.View
import androidx.transition.TransitionValues

internal val TransitionValues.a: MutableMap<String, Any> get() = values
internal val TransitionValues.b: View get() = view
