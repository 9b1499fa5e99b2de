package se.velrivik.pitch.utils

import android.app.Activity

class ConditionalSubmitAction(private val dispatcher: gh.b_2, private val activity: Activity) : Function1<gh.a_2, Unit> {
    private val requestCode = 1

    override fun invoke(state: gh.a_2) {
        // Dispatches only when state.a is 2 and state.a(costParam) is non-null. Exceptions are
        // printed, not rethrown.
        if (state.a == 2) {
            val costParam = gh.c_2.c()
            if (state.a(costParam) != null)
                try {
                    dispatcher.a(state, activity, requestCode)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
        }
    }
}
