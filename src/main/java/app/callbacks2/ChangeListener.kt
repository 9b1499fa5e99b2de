/*
 * Routes several unrelated callback interfaces through one class: each override casts the stored
 * target, and often its argument, to the type that callback needs and forwards the call. The kind
 * field only matters in invoke, where 0 selects a loading-state notice to a player listener and
 * any other value a DRM keys-removed notice; the other overrides ignore it. An instance only works
 * for callbacks whose target type matches, since a mismatch fails with ClassCastException at the
 * cast.
 */
package app.callbacks2

import app.player.DrmEventListener
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.material.tabs.TabLayout
import com.intercom.composer.input.Input
import com.intercom.composer.input.text.SendTextCallback
import deeplink.DeepLinkError
import deeplink.DeepLinkSession
import dispatch.CallbackSet
import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager
import mediautil.EventFlags
import mediautil.ListenerQueue
import org.json.JSONObject
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment
import se.velrivik.pitch.utils.UiModels

// The kind picks which of the merged callbacks this instance serves.
class ChangeListener(val target: Any, val kind: Int) : CallbackSet.Event, MediaCodecUtil.e_2, ListenerQueue.FlushEvent, SendTextCallback, DeepLinkSession.InitListener, com.google.android.material.tabs.d_2.b_2 {

    // 1 if the codec supports the format, 0 if not, -1 if the query failed.
    override fun b(x: Any): Int =
        try {
            // A ClassCastException from either cast is not caught here and propagates; only
            // DecoderQueryException is turned into a result.
            if ((x as com.google.android.exoplayer2.mediacodec.c_2)?.c(target as TrackFormat) == true) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }

    /**
     * The target must be a two-argument function, and both values are passed through unchanged, so
     * a null params or error reaches it as null.
     */
    override fun onInitFinished(params: JSONObject?, error: DeepLinkError?) {
        (target as Function2<JSONObject?, DeepLinkError?, *>).invoke(params, error)
    }

    /**
     * Wraps the flags in b_2 and passes them to f0 on the flushed object.
     */
    override fun onFlush(obj: Any, flags: EventFlags) {
        (obj as com.kaltura.android.exoplayer2.x_2.c_2).also { target as com.kaltura.android.exoplayer2.k_2 }
            .f0(com.kaltura.android.exoplayer2.x_2.b_2(flags))
    }

    /**
     * Rebuilds the fragment's tab title list on every call and labels the tab with the entry at
     * position; a position past the end of the list throws IndexOutOfBoundsException.
     */
    override fun h(tab: TabLayout.g_2, position: Int) {
    (target as ShopWebHolderFragment).run { this.createTabTitles()[position] as UiModels.TabItem }
        .run { tab.b(title) }
    }

    override fun invoke(p: Any) {
        when (kind) {
            // Calls onLoadingUpdated before onIsLoadingChanged, and passes the repository's
            // isLoading value to the second call.
            0 -> (target as ContentRepository).run { (p as PlayerEvents.Listener).run { onLoadingUpdated(); onIsLoadingChanged(isLoading) } }
            else -> (p as DrmEventListener).onKeysRemoved()
        }
    }

    override fun textToBeSent(i: Input, txt: CharSequence) {
        // Delegates to the static TextInputManager.b, with the target as its first argument.
        TextInputManager.b(target as TextInputManager, i, txt)
    }
}
