package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.listeners.ActionListener
import app.shop.AddedProduct
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.ui.custom.ExpandableTextView
import se.velrivik.pitch.ui.fragment.shop.ShopItemDetailsFragment
import viewmodel.ShopItemDetailsViewModel

// The product details views under the names ShopItemDetailsFragmentBinding gives them: the same
// views, in the same constructor places, as ShopItemDetailsBinding's fields.
val ShopItemDetailsBinding.stickersButton: MaterialButton get() = buyButton
val ShopItemDetailsBinding.shareButton: MaterialButton get() = sizeButton
val ShopItemDetailsBinding.premiumButton: MaterialButton get() = cartButton
val ShopItemDetailsBinding.rootLayout: RelativeLayout get() = inscriptionLayout
val ShopItemDetailsBinding.salePriceText: AppCompatTextView get() = priceView
val ShopItemDetailsBinding.salePriceLabel: AppCompatTextView get() = titleView
val ShopItemDetailsBinding.discountButton: MaterialButton get() = sizeSelectButton
val ShopItemDetailsBinding.customizeButton: MaterialButton get() = inscriptionButton
val ShopItemDetailsBinding.addedProductLayout: LinearLayout get() = sizesLayout
val ShopItemDetailsBinding.premiumLayout: LinearLayout get() = detailsLayout
val ShopItemDetailsBinding.productInfoLayout: LinearLayout get() = contentLayout
val ShopItemDetailsBinding.premiumIcon: ImageView get() = jerseyImage
val ShopItemDetailsBinding.newBadge: MaterialButton get() = addToCartButton
val ShopItemDetailsBinding.premiumPriceText: AppCompatTextView get() = sizeLabelView
val ShopItemDetailsBinding.premiumPriceLabel: AppCompatTextView get() = cartCountView
val ShopItemDetailsBinding.productDetails: ExpandableTextView get() = descriptionView
val ShopItemDetailsBinding.productInfoList: RecyclerView get() = imagesList
val ShopItemDetailsBinding.regularPriceText: AppCompatTextView get() = priceLabelView
val ShopItemDetailsBinding.productNameText: TextView get() = stockView
val ShopItemDetailsBinding.recommendedList: RecyclerView get() = relatedList
val ShopItemDetailsBinding.shareCountView: TextView get() = errorView
val ShopItemDetailsBinding.mediaPager: ViewPager get() = pager

/** The screen's view model, as the binding reads it. */
fun ShopItemDetailsFragment.getViewModel(): ShopItemDetailsViewModel = viewModel

// The added product card (view_added_product_layout) under the binding's setter names: its click,
// whether it shows no product, and the product just added.
fun ActionBarBinding.setAddClick(listener: View.OnClickListener?) = setClickHandler(listener)

fun ActionBarBinding.setEmpty(empty: Boolean) = setActive(!empty)

fun ActionBarBinding.setAddedItem(addedItem: MutableLiveData<AddedProduct>?) = setLoadingState(addedItem)

// The approved inscription card (shop_jersey_customization_approved_card): the front summary is
// its title, the back summary its subtitle.
fun ActionButtonBinding2.setFrontSummary(summary: String?) = setTitle(summary)

fun ActionButtonBinding2.setBackSummary(summary: String?) = setSubtitle(summary)

fun ActionButtonBinding2.setEditClick(listener: ActionListener?) {
    (this as? ShopJerseyCustomizationApprovedCardBinding)?.setEditAction(listener)
}
