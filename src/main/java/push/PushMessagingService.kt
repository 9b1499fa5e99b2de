package push

import android.util.Log
import app.feed.PushTokenRegistrar
import app.notifications.BroadcastNotificationHandler
import app.notifications.DeepLinkNotificationHandler
import app.notifications.MainActivityNotificationHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Completable
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication

/**
 * The app's Firebase messaging service: each push message goes to the handler its data names (a chat message to
 * the broadcast that MainActivity's chat bubble shows, a message with a deep link to the deep-link notification,
 * the others to a notification that opens their content in MainActivity); a new token is registered with the
 * backend.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            message.data["resource_type"] == Type.CHAT.strId -> BroadcastNotificationHandler(this).handle(message)
            message.data["deep_link"] != null -> DeepLinkNotificationHandler(this).handle(message)
            else -> MainActivityNotificationHandler(this).handle(message)
        }
    }

    override fun onNewToken(token: String) {
        val registrar = PushTokenRegistrar(ForzaApplication.fromContext(this).component.userRepository())
        (registrar(token) as Completable).subscribe({ Log.d("PushMessagingService", "Push token registered") },
            { Log.w("PushMessagingService", "Push token not registered", it) })
    }
}
