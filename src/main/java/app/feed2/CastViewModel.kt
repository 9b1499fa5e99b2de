package app.feed2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataTransformations as Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.cast.MediaInfo

class CastViewModel : ViewModel() {
    val castMediaInfo = MutableLiveData<MediaInfo>()

    /** The media to cast, as the StreamAMG video screen posts it (the same live data as castMediaInfo). */
    val mediaInfo: MutableLiveData<MediaInfo> get() = castMediaInfo
    private val casting = MutableLiveData<Boolean>(false)
    /**
     * Casting starts false, so the target starts as NATIVE and switches to CHROMECAST only after
     * setCasting(true).
     */
    val castTarget = Transformations.map(casting, CastTargetMapper)

    /**
     * postValue can be called from any thread; the new value reaches observers later, on the main
     * thread.
     */
    /** Where the video plays, as the StreamAMG video screen reads it (castTarget). */
    val castState get() = castTarget

    fun setCasting(cast: Boolean) = casting.postValue(cast)

    enum class PlaybackTarget {
        NATIVE,
        CHROMECAST
    }

    object CastTargetMapper : (Boolean) -> PlaybackTarget {
        override fun invoke(cast: Boolean): PlaybackTarget =
            if (cast) PlaybackTarget.CHROMECAST else PlaybackTarget.NATIVE
    }
}
