package z70

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the stream being watched is live now; shared by the activity's screens. */
class LiveViewModel : ViewModel() {
    private val live = MutableLiveData<Boolean>()

    val liveOn: LiveData<Boolean> get() = live

    fun setLiveOn(on: Boolean) = live.postValue(on)
}
