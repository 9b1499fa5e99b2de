package series

import android.app.Application
import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import app.state.ContentState
import app.state.LoadSuccess
import se.velrivik.pitch.utils.BaseViewModel

class StatusViewModel(app: Application) : BaseViewModel(app) {
    val session = repository().session
    /**
     * Content state comes from the shared repository store.
     */
    private val stateLiveData: c0_2<ContentState> = repository().store.contentState
    val loadedState = u0_2.a(stateLiveData, LoadedStateFilter)


    /**
     * Only LoadSuccess passes; every other ContentState gives false.
     */
    object LoadedStateFilter : Function1<ContentState, Boolean> {
        override fun invoke(state: ContentState): Boolean = state is LoadSuccess
    }
}
