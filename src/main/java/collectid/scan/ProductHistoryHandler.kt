package collectid.scan

import adapter.buildItem
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.collectid.CollectIdHistoryViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * The HISTORY tab of a scanned collect-ID product: the history entries of the activity's
 * [CollectIdHistoryViewModel]. Each row gets this handler, and a tapped entry opens its pictures.
 */
class ProductHistoryHandler : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_collect_id_product_history) {

    /** Shared with the scanned product's screen, which loads the history. */
    @JvmField
    val viewModelState = activityViewModels<CollectIdHistoryViewModel>()

    @JvmField
    val item = buildItem<CollectIdProductHistory>(R.layout.item_collect_id_product_history) {
        setItemVariableId(89)
        putExtra(62, this@ProductHistoryHandler)
    }

    fun onHistoryClick(history: CollectIdProductHistory) {
        viewModelState.value.productEvents.postValue(history)
    }
}
