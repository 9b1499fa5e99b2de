/*
 * Routes callbacks from several unrelated listener interfaces into one adapter object that holds
 * an untyped target and an integer selector. Only the timestamp conversion reads the selector, and
 * only to choose between two stream metadata types. Every other callback casts the target to the
 * single type it needs and delegates to it. So an instance must be built with a target matching
 * the callback that will actually fire, or the cast throws ClassCastException.
 */
package app.core

import android.database.Cursor
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import playercore.PlayerUtil

import playerstate.PlaybackSnapshot
import playerstate.PlayerEvents

import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment

import streamcore.StreamUtil

import eventbus.Event

class CallbackAdapter(val callbackService: Any, val callbackOperation: Int) :
    LogEventStore.Function, playercore.ListenerGroup.Event, playerextractor.BinarySeeker.TimestampConverter,
    com.kaltura.android.exoplayer2.m_2.e_2, streamextractor.BinarySeeker.TimestampConverter,
    eventbus.EventSource.Listener, notifier.Notifier.Callback, Toolbar.OnMenuItemClickListener, counts.CountListener {

    /**
     * Treats value as microseconds and turns it into a sample index: value times sampleRate
     * divided by 1,000,000, clamped to 0..totalSamples-1. For example, 2,000,000 at 44,100 gives
     * 88,200, which clamps to 49,999 when there are 50,000 samples.
     */
    override fun toClampedIndex(value: Long): Long {
        return when (callbackOperation) {
            // Selector 2 reads player extractor metadata; any other selector reads stream
            // extractor metadata.
            2 -> (callbackService as playerextractor.StreamMetadata).let { renderer ->
                PlayerUtil.clamp(value * renderer.sampleRate / 1000000L, 0L, renderer.totalSamples - 1L)
            }
            else -> (callbackService as streamextractor.StreamMetadata).let { renderer ->
                StreamUtil.clamp(value * renderer.sampleRate / 1000000L, 0L, renderer.totalSamples - 1L)
            }
        }
    }

    /**
     * Consumes the whole cursor, grouping rows by the id in column 0. The result is left in the
     * target map and null is returned.
     */
    override fun apply(t: Any): Any? {
        callbackService as MutableMap<Long, MutableSet<LogEventStore.Metadata>>
        val cursorHandler = t as Cursor
        while (cursorHandler.moveToNext()) {
            val id = cursorHandler.getLong(0)
            // The first row for an id creates that id's set, and later rows with the same id add
            // to it.
            val set = callbackService.getOrPut(id) { HashSet() }
            set += LogEventStore.Metadata(cursorHandler.getString(1), cursorHandler.getString(2))
        }
        return null
    }

    override fun onCountChanged(count: Int) {
        (callbackService as ShopWebViewFragment).run {
            // Any positive count means the bag has items, which hides the bottom navigation; zero
            // shows it again. If no main activity is found, nothing happens.
            val itemsInBag = count > 0
            findMainActivity()?.updateBottomNavVisibility(!itemsInBag)
        }
    }

    fun dispatch(event: Event) {
        (callbackService as eventbus.EventHandler).handle(event)
    }

    /**
     * Passes the snapshot's playback state and play-when-ready flag to the listener.
     */
    override operator fun invoke(interactor: Any) {
        callbackService as PlaybackSnapshot
        interactor as PlayerEvents.Listener

        val tag = callbackService.playWhenReady
        interactor.onStateChanged(callbackService.playbackState, tag)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        callbackService as TopicDetailsFragmentNew
        return callbackService.onOptionsItemSelected(item)
    }
}
