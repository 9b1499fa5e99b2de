/*
 * Shows one shop item's details. When the binding is created, the fragment takes the item id from
 * its navigation arguments, clears the view model's old item and starts three loads. It then
 * routes the view model's events to handler objects that hold the fragment. The list adapters are
 * built lazily, and each uses the fragment, not a view, as lifecycle owner. Their listener
 * wrappers also hold the fragment, so taps call back into it. Before opening the premium screen,
 * the fragment checks that the user is confirmed.
 */
package se.velrivik.pitch.ui.fragment.shop

import adapter.BindingBiListener
import adapter.BindingItemListener
import adapter.BindingListener
import adapter.BindingViewListener
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.BindingAdapter
import app.binding.BindingAdapterBuilder
import app.databinding.ShopItemDetailsBinding
import app.jersey.InscriptionStyle
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeWithViewLifecycle
import viewmodel.ShopItemDetailsViewModel

class ShopItemDetailsFragment : FullscreenFragment<ShopItemDetailsBinding>(R.layout.fragment_shop_item_details) {

    override val lightStatusBar: Boolean? = true

    private val navArgs: ItemDetailsArgs by navArgs()

    val viewModel: ShopItemDetailsViewModel by viewModels()

    // The numbers passed to the builders are data binding variable ids.
    private val imageLoader by lazy {
        ImageCardModelBuilder().apply {
            // The built instance is kept from first use on, so it takes the fragment as lifecycle
            // owner, not the first view's.
            lifecycleOwner = this@ShopItemDetailsFragment
            variableId = 257
            // A tap on the card's image_view goes to ImageClickListener. The other views of the
            // card get no click listener from this builder.
            clickListeners.put(R.id.image_view, ImageClickListener(this@ShopItemDetailsFragment))
        }.build()
    }

    private val productGrid by lazy {
        ProductModelBuilder().apply {
            lifecycleOwner = this@ShopItemDetailsFragment
            variableId = 207
            putExtra(150, BindingBiListener(ProductPrimaryAction(this@ShopItemDetailsFragment)))
            putExtra(163, BindingBiListener(ProductSecondaryAction(this@ShopItemDetailsFragment)))
            putExtra(126, BindingViewListener(ProductViewAction(this@ShopItemDetailsFragment)))
        }.build()
    }

    private val priceAdapter by lazy {
        StickerModelBuilder().apply {
            lifecycleOwner = this@ShopItemDetailsFragment
            variableId = 89
            // Building this reads viewModel, so the first access of priceAdapter must come once
            // the fragment is attached.
            putExtra(221, viewModel.stickersList)
            putExtra(122, BindingListener(StickerSelectAction(this@ShopItemDetailsFragment)))
            putExtra(168, BindingListener(StickerPremiumAction(this@ShopItemDetailsFragment)))
        }.build()
    }

    private val reviewsAdapter by lazy {
        BindingItemListener(ReviewClickAction(this))
    }

    /** The status bar's height, which the app bar keeps free above its toolbar. */
    val topInset = MutableLiveData(0)

    /** The adapters of the picture pager, the recommended products and the product infos. */
    val imagesAdapter by lazy { BindingAdapter(BindingAdapterBuilder().add(imageLoader).setLifecycleOwner(this@ShopItemDetailsFragment)) }
    /**
     * The recommendedAdapter and infoAdapter lines both add the same built productGrid. Both lists
     * therefore share one item model with the same three product actions.
     */
    val recommendedAdapter by lazy { BindingAdapter(BindingAdapterBuilder().add(productGrid).setLifecycleOwner(this@ShopItemDetailsFragment)) }
    val infoAdapter by lazy { BindingAdapter(BindingAdapterBuilder().add(productGrid).setLifecycleOwner(this@ShopItemDetailsFragment)) }

    /** How the jersey inscription is typed in. */
    val inscriptionStyle = InscriptionStyle()

    fun openPremium() {
        val trackingData = SubscriptionSourceView.SHOP
        when {
            // Unconfirmed users only see the finish-registration message, and nothing is navigated
            // to.
            !CurrentUser.isConfirmed() -> {
                mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
            }
            else -> {
                val args = Bundle()
                // The tracking value goes under "premiumPath" as a Parcelable or a Serializable,
                // whichever SubscriptionSourceView implements. The Parcelable check comes first.
                // If it implements neither, the bundle goes out empty.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    args.putParcelable("premiumPath", trackingData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    args.putSerializable("premiumPath", trackingData as Serializable)
                }
                findNavController().navigate(R.id.action_global_goPremium, args, null, null)
            }
        }
    }

    override fun onBindingCreated(binding: ShopItemDetailsBinding, savedInstanceState: Bundle?) {
        // The listener runs on every inset dispatch, so topInset follows status bar changes. It
        // returns the insets unconsumed, so the app bar's children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { _, insets ->
            @Suppress("DEPRECATION")
            topInset.value = insets.systemWindowInsetTop
            insets
        }
        val itemId = navArgs.itemId
        // The id is stored on the view model before any load starts. The calls below and the event
        // handlers may use it.
        viewModel.itemId = itemId

        // Cleanup shortly displayed old data.
        viewModel.shopItemLiveData.postValue(null)

        // The item details, prices and recommendations are requested on every binding creation. A
        // recreated view therefore loads them again.
        viewModel.loadItemDetails(itemId)
        viewModel.triggerPriceItemsRequest()
        viewModel.loadRecommendations()

        // The observers are registered after the loads are started.
        viewModel.navigateToCartEvent.observeOnFragment(this, consumer = ShopItemNavigateToCartHandler(this))
        viewModel.uiEvents.observeOnFragment(this, consumer = ShopItemDetailsActionDispatcher(this))
        viewModel.reloadItemDetailsEvent.observeOnFragment(this, consumer = ItemDetailsRefreshHandler(this))
        viewModel.productViewedEvent.observeWithViewLifecycle(this, consumer = ProductViewAnalyticsObserver(this))
        viewModel.keepScreenOn.observeOnFragment(this, consumer = ItemDetailsKeepScreenObserver(this))
    }
}
