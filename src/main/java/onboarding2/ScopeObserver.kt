package onboarding2

import android.widget.Toast
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.defaultLogger
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/** An error of the register chat is logged and, while the screen is attached, shown in a toast. */
class ScopeObserver(private val fragment: RegisterChatFragment) : (Nullable<Throwable?>) -> Unit {
    override fun invoke(error: Nullable<Throwable?>) {
        val throwable = error.value ?: return
        defaultLogger.logError(throwable.message.orEmpty(), throwable)
        fragment.context?.let { context ->
            context.showToastOnMain(context.getErrorMessage(throwable), Toast.LENGTH_LONG)
        }
    }
}
