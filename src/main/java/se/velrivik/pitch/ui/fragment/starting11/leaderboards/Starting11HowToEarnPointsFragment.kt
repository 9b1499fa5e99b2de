/*
 * Shows the Starting 11 how-to-earn-points screen, asking for the primary status bar colour
 * through statusBarColorRes and calling applySystemBarColors once the binding is created.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class Starting11HowToEarnPointsFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_s11_how_to_earn_points) {

    override val statusBarColorRes: Int? get() {
        return R.color.primary
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentBinding).apply {
            applySystemBarColors()
        }
    }
}
