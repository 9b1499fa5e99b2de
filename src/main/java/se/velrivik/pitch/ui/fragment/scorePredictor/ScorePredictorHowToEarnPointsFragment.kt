/*
 * Shows a static screen explaining how points are earned. When its binding is created, the only
 * behaviour is asking the base fragment to apply the primary status bar color.
 */
package se.velrivik.pitch.ui.fragment.scorePredictor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class ScorePredictorHowToEarnPointsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_score_predictor_how_to_earn_points) {

    override val statusBarColorRes: Int? get() = R.color.primary

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        applySystemBarColors()
    }
}
