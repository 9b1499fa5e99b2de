/*
 * Logs a match-poll loading failure, with its message and throwable, under the owner's class tag.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class PollErrorLogger(val owner: MatchDetailsViewModel): (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    owner.getClassTag().error.log("Error while getting match polls: ${throwable.message}", throwable)
  }
}
