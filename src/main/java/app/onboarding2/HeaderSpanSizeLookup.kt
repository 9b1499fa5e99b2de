/*
 * Each grid item takes one span, except position 0, which takes two when the flag is on and the
 * span count is not 2. For example, with 3 spans position 0 gets 2.
 */
package app.onboarding2

import androidx.recyclerview.widget.GridLayoutManager
import se.velrivik.pitch.utils.FeatureFlags

public class HeaderSpanSizeLookup(
    val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (layoutManager.spanCount == 2 || !FeatureFlags.isFeatureO || position != 0) {
            return 1
        }
        return 2
    }
}
