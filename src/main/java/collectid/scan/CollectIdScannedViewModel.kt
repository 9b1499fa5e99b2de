package collectid.scan

import android.app.Application
import collectid.CollectIdRepository
import livedata.ItemModel
import se.velrivik.pitch.model.entities.collectid.CollectIdVerifyResponse
import org.koin.java.KoinJavaComponent
import se.velrivik.pitch.utils.BaseViewModel

class CollectIdScannedViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives results from VerifiedSuccessHandler and VerifyFailureHandler.
     */
    val verifyResult = ItemModel<CollectIdVerifyResponse>()
    val errorMessage = ItemModel<String>()

    /** The verified tag, as the main activity posts it on an NFC scan. */
    val verifiedTag: ItemModel<CollectIdVerifyResponse> get() = verifyResult

    /** The backend's Collect ID products, where scanned tags are verified. */
    fun repository(): CollectIdRepository = KoinJavaComponent.get(CollectIdRepository::class.java)
}
