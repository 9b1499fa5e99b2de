package app.collectid

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.common.ItemModel
import collectid.CollectIdRepository
import org.koin.java.KoinJavaComponent
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.utils.BaseViewModel

class CollectIdHistoryViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Starts as null, which is distinct from an empty list. postValue lets ProductHistoryUpdater
     * set it from any thread.
     */
    @JvmField
    val historyList = MutableLiveData<List<CollectIdProductHistory>?>(null)

    val productEvents = ItemModel<CollectIdProductHistory>()
    val messageEvents = ItemModel<String>()

    /** The backend services the history is read from. */
    class Services(val collectId: CollectIdRepository.CollectIdApi)

    fun services(): Services = Services(KoinJavaComponent.get<CollectIdRepository>(CollectIdRepository::class.java).api)

    /** Keeps the request under [key] until the view model is cleared ([addDisposable]). */
    fun register(key: String, disposable: io.reactivex.disposables.Disposable) = addDisposable(key, disposable)
}
