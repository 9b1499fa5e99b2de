/*
 * Recolors the like icon: for each pair of layer path and color resource it registers a color
 * callback on the matching key path of the given drawable, plus an opacity callback when the
 * color's alpha calls for one. The color is resolved against the context passed to transform, once
 * per pair. Light and Dark list the same eight paths, a line and a fill for the start and the end
 * of each side; only the stroke and outline colors differ, and the fills are shared. Each subclass
 * is built with no arguments, so it can be named in the iconTransformer attribute.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import androidx.core.content.ContextCompat
import a7.i_2
import a7.j_2
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import se.velrivik.pitch.juarez.R

open class LikeIconTransformer(private vararg val paths: Pair<String, Int>) : LikeButton.IconTransformer {

    override fun transform(context: Context, drawable: i_2) {
        paths.forEach { (path, colorRes) ->
            val color = ContextCompat.getColor(context, colorRes)
            // alpha is the top byte of the ARGB color, from 0 to 255; 0x80FF0000 gives 0x80, which
            // is 128.
            val alpha = color shr 24 and 0xFF
            // An opacity callback is added for every color whose alpha byte is anything but
            // exactly 100.
            if (alpha != 100) {
                drawable.addValueCallback(
                    KeyPath(*path.split(*charArrayOf()).toTypedArray(), "**"),
                    LottieProperty.OPACITY,
                    j_2(SimpleLottieValueCallback { alpha })
                )
            }
            drawable.addValueCallback(
                KeyPath(*path.split(*charArrayOf()).toTypedArray(), "**"),
                LottieProperty.COLOR,
                j_2(SimpleLottieValueCallback { color })
            )
        }
    }

    /**
     * On both sides the start fill uses the transparent color and the end fill uses heart_1 or
     * heart_2.
     */
    class Light : LikeIconTransformer(
        Pair(
            "left line color start.left line color start",
            R.color.heart_unselected_stroke_light
        ),
        Pair(
            "left fill color start.left fill color start",
            R.color.transparent
        ),
        Pair(
            "left line color end.left line color end",
            R.color.heart_1_outline_light
        ),
        Pair(
            "left fill color end.left fill color end",
            R.color.heart_1
        ),
        Pair(
            "right line color start.right line color start",
            R.color.heart_unselected_stroke_light
        ),
        Pair(
            "right fill color start.right fill color start",
            R.color.transparent
        ),
        Pair(
            "right line color end.right line color end",
            R.color.heart_2_outline_light
        ),
        Pair(
            "right fill color end.right fill color end",
            R.color.heart_2
        )
    )

    class Dark : LikeIconTransformer(
        Pair(
            "left line color start.left line color start",
            R.color.heart_unselected_stroke_dark
        ),
        Pair(
            "left fill color start.left fill color start",
            R.color.transparent
        ),
        Pair(
            "left line color end.left line color end",
            R.color.heart_1_outline_dark
        ),
        Pair(
            "left fill color end.left fill color end",
            R.color.heart_1
        ),
        Pair(
            "right line color start.right line color start",
            R.color.heart_unselected_stroke_dark
        ),
        Pair(
            "right fill color start.right fill color start",
            R.color.transparent
        ),
        Pair(
            "right line color end.right line color end",
            R.color.heart_2_outline_dark
        ),
        Pair(
            "right fill color end.right fill color end",
            R.color.heart_2
        )
    )
}
