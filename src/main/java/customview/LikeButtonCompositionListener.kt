package customview

import a7.b_2
import com.airbnb.lottie.LottieListener
import se.velrivik.pitch.ui.custom.LikeButton

/**
 * Hands the like icon's loaded animation to its button: the icon drawable takes it, shows the
 * liked or unliked end of it, and is scaled to the button's icon size.
 */
class LikeButtonCompositionListener(private val button: LikeButton) : LottieListener<b_2> {
    override fun onResult(result: b_2) {
        button.composition = result
        button.iconDrawable.setComposition(result.composition)
        button.iconDrawable.setProgress(if (button.isChecked) 1.0f else 0.0f)
        button.updateIconScale()
        button.requestLayout()
    }
}
