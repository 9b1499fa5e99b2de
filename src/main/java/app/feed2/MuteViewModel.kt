/*
 * Asks the mute manager's settings repository to update notification settings. It then records the
 * outcome both on the manager and in muted, which the screen can observe.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.subscribeBy
import mute.MuteManager
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.showThemedToast

class MuteViewModel(application: Application) : BaseViewModel(application) {

    private val application: Application = application

    /**
     * Null until the first updateMute finishes, then true after success and false after failure.
     */
    val muted = MutableLiveData<Boolean?>(null)

    fun updateMute() {

        with(MuteManager.getInstance(application)) {
            val snapshot = settingsRepository().updateNotificationSettings(false, null, false)
            // On failure, setMuted(false) runs here and runs again in onError below.
            val notified = snapshot.doOnError { setMuted(false) }
            val completable = notified.ignoreElement()
            addDisposable("mute", completable.subscribeBy(onError = {
                appContext().showThemedToast(R.string.api_error_title, 0)
                setMuted(false)
                this@MuteViewModel.muted.postValue(false)
            }, onComplete = {
                setMuted(true)
                this@MuteViewModel.muted.postValue(true)
            }))
        }
    }
}
