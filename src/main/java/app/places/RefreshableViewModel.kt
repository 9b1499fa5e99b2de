package app.places

import androidx.lifecycle.MutableLiveData
import app.state.ContentState

/** A view model whose screen shows a [state] and can load its content again. */
interface RefreshableViewModel {

    val state: MutableLiveData<ContentState>

    fun refresh()
}
