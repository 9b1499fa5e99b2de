/*
 * Singleton setting handler that presents the Intercom Home space; the tapped setting is ignored.
 */
package app.profile.actions

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import se.velrivik.pitch.model.entities.Setting

object OpenIntercomHome : (Setting) -> Unit {
    override fun invoke(p1: Setting) {
        Intercom.client().present(IntercomSpace.Home)
    }
}
