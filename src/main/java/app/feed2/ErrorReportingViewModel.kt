package app.feed2

import android.app.Application
import se.velrivik.pitch.utils.BaseViewModel

/** A view model whose loads report their failures through [loadingState] (ErrorForwarder hands each one on). */
open class ErrorReportingViewModel(app: Application) : BaseViewModel(app) {

    /** The latest failure of the model's loads, kept for late observers. */
    val loadingState = rx.a_2<Throwable>()
}
