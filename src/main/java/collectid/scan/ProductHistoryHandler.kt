package collectid.scan

import adapter.buildItem
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.collectid.CollectIdHistoryViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * The HISTORY tab of a scanned collect-ID product: the history entries of the activity's
 * [CollectIdHistoryViewModel]. Each row gets this handler, and a tapped entry opens its pictures;
 * each row's videos list by [media], and a tapped video opens the video details on its address.
 */
class ProductHistoryHandler : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_collect_id_product_history) {

    /** Shared with the scanned product's screen, which loads the history. */
    @JvmField
    val viewModelState = activityViewModels<CollectIdHistoryViewModel>()

    @JvmField
    val media: recycler.ItemBinding<CollectIdProductHistoryMediaItem> = object : recycler.ItemBinding<CollectIdProductHistoryMediaItem>,
        adapters.ItemBinding<CollectIdProductHistoryMediaItem> by buildItem<CollectIdProductHistoryMediaItem>(R.layout.item_collect_id_product_history_video, {
            setItemVariableId(89)
            setOnItemClickListener(-1) { _, video -> video.artifacts?.original?.let { viewModelState.value.messageEvents.postValue(it) } }
        }) {}

    @JvmField
    val item = buildItem<CollectIdProductHistory>(R.layout.item_collect_id_product_history) {
        setItemVariableId(89)
        putExtra(62, this@ProductHistoryHandler)
        putExtra(265, media)
    }

    fun onHistoryClick(history: CollectIdProductHistory) {
        viewModelState.value.productEvents.postValue(history)
    }
}
