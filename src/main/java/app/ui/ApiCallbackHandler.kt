/*
 * Serves as one callback whose meaning depends on the kind passed in and on what the target and
 * the extra value are cast to. The network-result path reads a session id from a Kava report
 * response into the analytics session data, then posts a report-sent event on the message bus. The
 * invoke path, chosen by kind, does one of three things. It forwards track and load info to a
 * player object, delivers decoder stats followed by a completion call, or passes changed
 * parameters to the analytics listener.
 */
package app.ui

import analytics.PlaybackAnalyticsListener
import com.google.gson.JsonSyntaxException
import decoder.DecoderStats
import events.ListenerRegistry
import io.AnalyticsEvent
import io.PlayerAction
import kava.KavaAnalytics
import media.MediaLoadInfo
import netresponse.RequestResult
import org.json.JSONException
import org.json.JSONObject
import text.StringHelpers

class ApiCallbackHandler(
    private val kind: Int,
    private val target: Any,
    private val percentage: Any
) : ListenerRegistry.Event, com.kaltura.netkit.utils.c_2 {
    override fun a(response: RequestResult) {
        val playerViewModel = target as KavaAnalytics
        val playerAction = percentage as PlayerAction
        val action = "onComplete: " + playerAction.name
        val tag = playerViewModel.logger
        try {
            com.google.gson.l_2.b(response.response)
            if (response.response == null) {
                tag.error("Kava event response is null")
                return
            }
            // optString returns the empty fallback when sid is absent, and an empty id leaves the
            // stored session id untouched. For example, {"sid":"abc"} sets the session id to abc.
            val sessionId = JSONObject(response.response).optString("sid", "")
            if (sessionId != null && !sessionId.isEmpty()) {
                val playlog = playerViewModel.sessionData
                playlog?.sessionId = sessionId
            }
        } catch (ex: JsonSyntaxException) {
            // Responses that are not JSON carry the session id after a colon
            val sidArray = StringHelpers.split(response.response, arrayOf(":"), 0, 6)
            // Only a split into exactly two parts sets the session id, and it takes the second
            // part.
            if (sidArray.size == 2) {
                val playlog2 = playerViewModel.sessionData
                playlog2?.sessionId = sidArray[1] as String
            }
        } catch (ex: JSONException) {
            if (response.response != null) {
                val playlog3 = playerViewModel.sessionData!!
                val data = response.response
                // Keeps the first non-empty raw response when JSON parsing fails, and later
                // responses do not overwrite it.
                if (playlog3.rawResponse == null && data.length != 0) {
                    playlog3.rawResponse = data
                }
            }
        }

        val liveEvents = playerViewModel.messageBus!!
        playerAction.name
        // The report-sent event is posted after a successful parse and after either caught parse
        // error, but not when the response is null.
        liveEvents.post(AnalyticsEvent.ReportSent())
    }

    override fun invoke(response: Any) {
        when (kind) {
            0 -> {
                val channel = target as PlayerStateInfo
                val event = percentage as MediaLoadInfo
                (response as com.kaltura.android.exoplayer2.x_2.c_2).e0(channel.trackInfo, event)
            }
            1 -> {
                val viewHolder = target as PlaybackAnalyticsListener.EventStamp
                val itemClick = percentage as DecoderStats
                val adapter = response as PlaybackAnalyticsListener
                adapter.onDecoderStats(viewHolder, itemClick)
                adapter.onStatsComplete()
            }
            else -> {
                val holder = target as PlaybackAnalyticsListener.EventStamp
                val mutable = percentage as com.kaltura.android.exoplayer2.w_2
                val hints = response as PlaybackAnalyticsListener
                hints.onParametersChanged(holder, mutable)
            }
        }
    }
}
