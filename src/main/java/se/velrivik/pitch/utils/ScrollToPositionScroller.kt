/*
 * A linear smooth scroller that returns the snap preference given at construction for vertical
 * scrolls.
 */
package se.velrivik.pitch.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollToPositionScroller(private val snapPreference: Int, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return snapPreference
    }
}
