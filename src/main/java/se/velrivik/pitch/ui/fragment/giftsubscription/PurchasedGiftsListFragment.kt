/*
 * Shows the list of purchased gifts under a white, light status bar. Its view model is shared with
 * the host activity, and each time the fragment is created it asks that model to load the
 * purchased gifts. The adapter is built lazily, and item clicks go through a
 * PurchasedGiftClickHandler.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import adapter.ItemClickListener
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import databinding.FragmentPurchasedGiftsListBinding
import app.gift.PurchasedGiftListViewModel
import giftui.PurchasedGiftsAdapterBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class PurchasedGiftsListFragment : BaseBindingFragment<FragmentPurchasedGiftsListBinding>(R.layout.fragment_purchased_gifts_list) {

  /**
   * Activity-scoped, so other fragments in the same activity see the same instance and the same
   * loaded list.
   */
  val viewModelLazy = activityViewModels<PurchasedGiftListViewModel>()
  private val viewModel by viewModelLazy

  val sheetLazy = lazy {
    PurchasedGiftsAdapterBuilder().apply {
      itemVariableId = 89
      putExtra(172, ItemClickListener(PurchasedGiftClickHandler(this@PurchasedGiftsListFragment)))
    }.build()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.loadPurchasedGifts()
  }

  override val statusBarColorRes: Int? = R.color.white
  override val lightStatusBar: Boolean? = true

}
