/*
 * Callback that ignores a comment Result, whether success or failure.
 */
package app.comment

import se.velrivik.pitch.model.entities.response.Comment

object NoOpCallback : (Result<Comment>) -> Unit {
    override fun invoke(result: Result<Comment>) {
    }

}
