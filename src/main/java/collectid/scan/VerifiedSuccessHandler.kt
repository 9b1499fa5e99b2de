/*
 * On successful verification, wraps the returned CollectId in CollectIdVerified and posts it to
 * the view model's verifyResult for its observers.
 */
package collectid.scan

import se.velrivik.pitch.model.entities.collectid.CollectIdVerifyResponse
import se.velrivik.pitch.model.entities.response.collectid.CollectId

internal class VerifiedSuccessHandler(val viewModel: CollectIdScannedViewModel) : Function1<CollectId, Unit> {

    override operator fun invoke(it: CollectId) {
        viewModel.verifyResult.postValue(CollectIdVerifyResponse.CollectIdVerified(it))
    }
}
