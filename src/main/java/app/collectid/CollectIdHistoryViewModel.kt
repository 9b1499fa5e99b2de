package app.collectid

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.common.ItemModel
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.utils.BaseViewModel

class CollectIdHistoryViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Starts as null, which is distinct from an empty list. postValue lets ProductHistoryUpdater
     * set it from any thread.
     */
    val historyList = MutableLiveData<List<CollectIdProductHistory>?>(null)

    val productEvents = ItemModel<CollectIdProductHistory>()
    val messageEvents = ItemModel<String>()
}
