/*
 * Gathers billing, download progress, player, failure and toolbar callbacks into one class,
 * casting target to whatever each callback needs. The kind selects the branch in invoke (0 or
 * other) and in onMenuItemClick (6, 7, 8 or other); the other methods ignore it. Progress
 * reporting reads the downloader's listener on each call, so a listener set or cleared later takes
 * effect at the next update.
 */
package app.callbacks2

import app.checkout.address.AddressFormViewModel
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import caching.CacheFiller
import com.google.android.gms.tasks.OnFailureListener
import dispatch.CallbackSet
import download.DownloadRunner
import download.MediaDownloader
import emitters.CreateOperator
import mediautil.ListenerQueue
import app.listeners.MenuItemListener
import reactive.CompletionEmitter
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.ui.fragment.settings.MailVerificationFragment
import se.velrivik.pitch.utils.MenuItemHandler
import se.velrivik.pitch.utils.getClassTag
import streaming.StreamLoader
import trackinfo.TrackInfo

// The kind picks which of the merged callbacks this instance serves.
class ResultListener(val target: Any, val kind: Int) : CallbackSet.Event, com.google.android.exoplayer2.source.l_2.a_2, ListenerQueue.Event, CacheFiller.ProgressListener, StreamLoader.Callback, Toolbar.OnMenuItemClickListener, androidx.appcompat.widget.e1_2.b_2, OnFailureListener {

    fun onBillingResult(c: com.android.billingclient.api.c_2) {
        (target as CompletionEmitter)
        if (c.a == 0) {
            (target as CreateOperator.Emitter).complete()
        } else {
            (target as CreateOperator.Emitter).complete()
        }
    }

    // Reports the share of bytes done, or -1 when the total length is unknown.
    fun updateProgress(contentLength: Long, bytesDone: Long, newBytes: Long) {
        ((target as MediaDownloader).progressListener)?.also { l ->
            var progress = -1f
            // A total of -1 or 0 leaves progress at -1, which also avoids dividing by zero; 250 of
            // 1000 bytes gives 25.0.
            if (contentLength != -1L && contentLength != 0L) {
                // Multiplying by 100F makes the arithmetic float before the division, so the
                // percentage keeps its fraction: 1 of 3 bytes gives about 33.33, not 33.
                progress = bytesDone * 100F / contentLength
            }
            (l as DownloadRunner.Task).onProgress(contentLength, progress, bytesDone)
        }
    }

    override fun invoke(p: Any) {
        when (kind) {
            // Kind 0 reads the metadata from a PlayerCore target and hands it to the listener.
            0 -> (target as PlayerCore).run { (p as PlayerEvents.Listener).onMetadataChanged(this.metadata) }
            else -> (p as com.kaltura.android.exoplayer2.x_2.c_2).b0(target as TrackInfo)
        }
    }

    /**
     * A failure is only logged through the debug logger of the view model's class tag; nothing is
     * rethrown.
     */
    override fun onFailure(e: Exception) {
        (target as AddressFormViewModel).run { getClassTag(this).debug.log(e.toString()) }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        6 -> (target as StoryCollectionFragment).onOptionsItemSelected(item)
        7 -> (target as TopicDetailsFragmentNew).onOptionsItemSelected(item)
        8 -> (target as MailVerificationFragment).onOptionsItemSelected(item)
        else -> (target as MenuItemHandler?)?.run {
            (this as MenuItemListener)
                .callback.onMenuItem(item)
        } != null}
}
