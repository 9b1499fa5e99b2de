/*
 * Turns a chosen answer type into a file pick. For AUDIO, VIDEO or IMAGE it tracks a
 * MediaSelectedEvent with the matching kind. It then asks the SMAChatFragment to open a picker
 * with that type's content type, a title and request code 1, 2 or 3.
 */
package app.chat

import androidx.activity.u_2
import chatanalytics.MediaKind
import chatanalytics.MediaSelectedEvent
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment
import se.velrivik.pitch.utils.defaultLogger

class MediaTypeAction(private val fragment: SMAChatFragment) : (Answer.Type?) -> Unit {
    override fun invoke(type: Answer.Type?) {
        when (type) {
            Answer.Type.AUDIO -> {
                MediaSelectedEvent(MediaKind.AUDIO).track(u_2.f)
                fragment.openFilePicker(Answer.Type.getContentType(type), "Select audio", 1)
            }
            Answer.Type.VIDEO -> {
                MediaSelectedEvent(MediaKind.VIDEO).track(u_2.f)
                fragment.openFilePicker(Answer.Type.getContentType(type), "Select video", 2)
            }
            Answer.Type.IMAGE -> {
                MediaSelectedEvent(MediaKind.PHOTO).track(u_2.f)
                fragment.openFilePicker(Answer.Type.getContentType(type), "Select photo", 3)
            }
            else -> defaultLogger.logDebug("Unexpected answer type $type")
        }
    }
}
