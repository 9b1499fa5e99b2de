package push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/** Push messages through Firebase Cloud Messaging; started at launch in production only. */
class PushService {
    fun initialize() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            Log.d("PushService", "Push token fetched: ${task.isSuccessful}")
        }
    }
}
