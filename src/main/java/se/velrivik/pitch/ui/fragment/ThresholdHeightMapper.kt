/*
 * Keeps a height only when it is strictly greater than 150dp converted with the fragment's
 * resources, and otherwise returns 0, never null.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.utils.dpToPx

internal class ThresholdHeightMapper(private val fragment: StoryCollectionFragment) : (Int?) -> Int? {
    override fun invoke(it: Int?): Int? {
        // Null input gives a null height, which falls into the zero branch; if 150dp converts to
        // 300, an input of 300 gives 0 and 301 is returned as is.
        val height = it?.toFloat()
        // Heights up to 150dp collapse to 0
        return if (height != null && height > 150f.dpToPx(fragment.resources)) it else 0
    }
}
