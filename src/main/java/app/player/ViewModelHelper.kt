/*
 * As a ListenerSet event it calls f0 on each listener and ignores its constructor arguments. Its
 * companion returns the default ViewModel factory of a fragment's activity, and appends a Boolean
 * and a string to a builder.
 */
package app.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import java.io.IOException

class ViewModelHelper(event: AnalyticsListener.EventTime, info: LoadEventInfo, data: MediaLoadData, error: IOException, flag: Boolean) :
    ListenerSet.Event<gc.a0_2> {

    override fun invoke(obj: gc.a0_2) {
        obj.f0()
    }

    companion object {
        @JvmStatic
        fun getViewModelFactory(fragment: Fragment, callback: String): ViewModelProvider.Factory {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
            return defaultViewModelProviderFactory
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, k: Boolean, v: String): String {
            // The Boolean is appended as "true" or "false", so false and "x" on an empty builder
            // return "falsex", and the builder keeps the text.
            builder.append(k)
            builder.append(v)
            return builder.toString()
        }
    }
}
