package app.activity

import android.app.Activity
import androidx.lifecycle.Observer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext

/**
 * Sends each media item the app asks to cast to the running cast session, which starts playing
 * it; without a session (or without Play services) the item is dropped.
 */
class CastSessionHelper(private val activity: Activity) : Observer<MediaInfo> {

    override fun onChanged(value: MediaInfo) {
        val session = runCatching { CastContext.getSharedInstance(activity).sessionManager.currentCastSession }
            .getOrNull() ?: return
        session.remoteMediaClient?.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(value)
                .setAutoplay(true)
                .build()
        )
    }
}
