/*
 * A bottom sheet of gift subscriptions that shares an activity-scoped purchase view model. The
 * adapter is built lazily and receives the model's selected gift, this sheet as its
 * SubscriptionActionListener and a click handler. animateSelected grows or shrinks a card's
 * elevation, padding, image, spacing and text when its selection changes. Purchase confirmation is
 * observed once the binding exists, and the dialog style is set in onCreate.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import adapter.ItemClickListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.card.MaterialCardView
import databinding.FragmentSubscriptionShelfBinding
import decoration.SpacingItemDecoration
import app.gift.GiftPurchaseViewModel
import giftui.PurchaseConfirmationObserver
import giftui.SubscriptionShelfAdapterBuilder
import selection.SubscriptionActionListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import se.velrivik.pitch.utils.LayoutHeightProperty
import se.velrivik.pitch.utils.LayoutParamProperty
import se.velrivik.pitch.utils.TextSizeProperty
import se.velrivik.pitch.utils.observeOnFragment

class SubscriptionShelfBottomSheet : BaseBottomSheetFragment<FragmentSubscriptionShelfBinding>(R.layout.fragment_subscription_shelf), SubscriptionActionListener {

  val viewModel by activityViewModels<GiftPurchaseViewModel>()
  /**
   * All five spacing values use the same default space dimension. It is lazy because resources
   * need the fragment to be attached.
   */
  val itemDecorationLazy = lazy {
    SpacingItemDecoration(
        resources.getDimensionPixelSize(R.dimen.space_default),
        resources.getDimensionPixelSize(R.dimen.space_default),
        resources.getDimensionPixelSize(R.dimen.space_default),
        resources.getDimensionPixelSize(R.dimen.space_default),
        resources.getDimensionPixelSize(R.dimen.space_default)
    )
  }

  /**
   * Lazy because viewLifecycleOwner only exists after the view is created; reading it earlier
   * throws.
   */
  val adapterLazy = lazy {
    SubscriptionShelfAdapterBuilder().apply {
      lifecycleOwner = viewLifecycleOwner
      itemVariableId = 64
      putExtra(219, viewModel.selectedGift)
      putExtra(66, this@SubscriptionShelfBottomSheet)
      putExtra(145, ItemClickListener(GiftSelectionHandler(this@SubscriptionShelfBottomSheet)))
    }.build()
  }

  /**
   * Keeps each card's state in view tags: tag_selected holds the last state applied and
   * tag_animator the running set. A repeated call with the same state does nothing, and a changed
   * state replaces the earlier animation.
   */
  override fun animateSelected(v: View, isSelected: Boolean) {
    // A view without a selection tag counts as not selected
    if (isSelected == (v.getTag(R.id.tag_selected) ?: false))
      // On a fresh view, false equals the missing tag and the method returns here, so an
      // unselected card keeps its layout values until it is first selected.
      return

    (v.getTag(R.id.tag_animator) as? Animator)?.cancel()
    val elevation: Float
    val padding: Int
    val imageSize: Int
    val space: Int
    val textSize: Float
    val scale: Float
    // Selected cards get elevation, zero padding, larger text and a 1.4 image scale; unselected
    // cards restore padding, zero elevation and scale 1.
    if (isSelected) {
      elevation = resources.getDimension(R.dimen.default_elevation)
      imageSize = resources.getDimensionPixelSize(R.dimen.space_semi_large)
      space = resources.getDimensionPixelSize(R.dimen.space_semi_medium)
      textSize = resources.getDimension(R.dimen.font_size_default)
      scale = 1.4f
      padding = 0
    } else {
      padding = resources.getDimensionPixelSize(R.dimen.space_small)
      imageSize = resources.getDimensionPixelSize(R.dimen.space_large)
      space = resources.getDimensionPixelSize(R.dimen.space_medium)
      textSize = resources.getDimension(R.dimen.font_size_small)
      scale = 1f
      elevation = 0f
    }
    // Precondition: the item root must be a MaterialCardView that holds the giftImageSmall, space
    // and price views.
    val costView = v as MaterialCardView
    val giftImageView = v.findViewById<MaterialCardView>(R.id.giftImageSmall)
    val space2 = v.findViewById<Space>(R.id.space)
    val priceView = v.findViewById<TextView>(R.id.price)

    val costAnimation = AnimatorSet()
    costAnimation.play(ObjectAnimator.ofFloat(costView, "translationZ", elevation))
        .with(ObjectAnimator.ofInt(costView, LayoutParamProperty(15), padding))

    val imageAnimation = AnimatorSet()
    imageAnimation.play(ObjectAnimator.ofInt(giftImageView, LayoutParamProperty(7), imageSize))

    val spacingAnimation = AnimatorSet()
    spacingAnimation.play(ObjectAnimator.ofInt(space2, LayoutHeightProperty, space))

    val priceAnimator = ObjectAnimator.ofFloat(priceView, TextSizeProperty, textSize)
    val giftAnimatorY = ObjectAnimator.ofFloat(giftImageView, "scaleY", scale)
    val giftAnimatorX = ObjectAnimator.ofFloat(giftImageView, "scaleX", scale)

    // Every part runs at once, and each ObjectAnimator goes from the view's current value to its
    // single target.
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(
        costAnimation,
        imageAnimation,
        spacingAnimation,
        priceAnimator,
        giftAnimatorY,
        giftAnimatorX
    )

    animatorSet.start()
    // Tags are stored after start so the next call can cancel this set and compare against this
    // state.
    v.setTag(R.id.tag_animator, animatorSet)
    v.setTag(R.id.tag_selected, isSelected)
  }

  override fun onBindingCreated(binding: FragmentSubscriptionShelfBinding, savedInstanceState: Bundle?) {
    super.onBindingCreated(binding, savedInstanceState)
    // The observer receives this sheet so it can act on the sheet when a confirmation arrives.
    viewModel.purchaseConfirmation.observeOnFragment(this, PurchaseConfirmationObserver(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog is created, which happens after onCreate.
    setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
  }
}
