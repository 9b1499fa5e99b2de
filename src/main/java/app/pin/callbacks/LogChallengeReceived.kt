/*
 * Callback for a received challenge that only writes an info line to the fragment's class-tagged
 * logger and never reads the challenge itself.
 */
package app.pin.callbacks

import se.velrivik.pitch.model.entities.response.ChallengeWithToken
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment
import se.velrivik.pitch.utils.classTag

class LogChallengeReceived(
  private val fragment: AlternativeLoginFragment
) : Function1<ChallengeWithToken, Unit> {
  override fun invoke(param: ChallengeWithToken) {
    fragment.classTag.logger.info("Received challenge")
  }
}
