package app.clicks

import android.view.View
import app.onboarding2.OnboardingRestartDialog

/** A click that runs one action on its target; action 4 closes the onboarding restart dialog. */
class ActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            4 -> (target as OnboardingRestartDialog).dismiss()
        }
    }
}
