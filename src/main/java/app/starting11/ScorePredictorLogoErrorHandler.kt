/*
 * Logs a failed score predictor banner fetch, with its message, as an error through the view
 * model's logger.
 */
package app.starting11

import se.velrivik.pitch.utils.logger

class ScorePredictorLogoErrorHandler(
    private val viewModel: PartnerLogosViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.logger.error.log("Unable to fetch Partner Logo: ${error.message}")
    }
}
