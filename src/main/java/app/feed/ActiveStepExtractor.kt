/*
 * Unwraps a single-data response into its chat active step.
 */
package app.feed

import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.response.SingleDataResponse

object ActiveStepExtractor : Function1<SingleDataResponse<ChatActiveStep>, ChatActiveStep> {
    /**
     * Throws NullPointerException when data is null.
     */
    override fun invoke(r: SingleDataResponse<ChatActiveStep>): ChatActiveStep = r.data!!
}
