package app.feed2

import app.api.ApiClient
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.response.SimpleResponse

/** The user's notification mute on the backend, as the feed asks for it after a notification permission grant. */
class MuteRequests(private val api: ApiClient) {

    /** Mutes (for [minutes], null: until unmuted) or unmutes all notifications. */
    fun updateMute(mute: Boolean, minutes: Int?, persistent: Boolean): io.reactivex.rxjava3.core.Single<SimpleResponse<Any>> =
        io.reactivex.rxjava3.core.Single.fromPublisher(api.muteNotifications(MuteNotificationsRequest(mute, minutes, persistent)).toFlowable())
}
