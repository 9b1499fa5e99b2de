/*
 * Common pipeline for push handlers. handle runs parse, then createIntent, then show, and passes
 * the same params to both later steps. A null intent reaches show unchanged.
 */
package app.notifications

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage

interface NotificationHandler<MP : NotificationParams> {
    fun parse(message: RemoteMessage): MP

    fun createIntent(params: MP): Intent?

    fun show(params: MP, intent: Intent?)

    fun handle(message: RemoteMessage) {
        val params = parse(message)
        val intent = createIntent(params)
        show(params, intent)
    }
}
