/*
 * Turns a verification failure into a CollectIdVerificationError on verifyResult by parsing the
 * throwable's message as CollectIdError JSON.
 */
package collectid.scan

import com.google.gson.Gson
import se.velrivik.pitch.model.entities.collectid.CollectIdVerifyResponse
import se.velrivik.pitch.model.entities.response.collectid.CollectIdError

internal class VerifyFailureHandler(val viewModel: CollectIdScannedViewModel) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        // The message must hold JSON; malformed text makes Gson throw out of invoke, so no value
        // is posted.
        viewModel.verifyResult.postValue(CollectIdVerifyResponse.CollectIdVerificationError(Gson()
                .fromJson(it.message, CollectIdError::class.java)))
    }
}
