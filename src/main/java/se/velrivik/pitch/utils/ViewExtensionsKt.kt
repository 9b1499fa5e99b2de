/*
 * Extension helpers for views: small animations, padding, and hookups that tie players, bottom
 * sheets and recycler layouts to listeners or lifecycles. The helpers that register observers or
 * layout listeners do so on every call, so repeated calls register again. The exception is
 * getOrCreatePlayer, which reuses an existing SimpleExoPlayer.
 */
package se.velrivik.pitch.utils

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior

fun View.shake(duration: Long): ObjectAnimator{
	// The offsets swing the view left and right by shrinking amounts and end at 0, so it settles
	// where it began; the caller must start the animator.
	return ObjectAnimator
			.ofFloat(this, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
			.setDuration(duration)
}

/** [View.shake] with the view as argument. */
@JvmName("shakeOf")
fun shake(view: View, duration: Long): ObjectAnimator = view.shake(duration)

fun View.fadeOutTranslate(translationEnd: Float) = animate().alpha(0.0f).translationY(translationEnd)

/**
 * The starting state is set first, so the fade always runs from alpha 0 at translationStart,
 * whatever an earlier fadeOutTranslate left.
 */
fun View.fadeInTranslate(translationStart: Float): ViewPropertyAnimator{
	clearAnimation()
	visibility = View.VISIBLE
	translationY = translationStart
	alpha = 0.0f
	return animate().alpha(1f).translationY(0f)
}

fun ViewGroup.setBottomPadding(bottomPadding: Int?) {
	// A null padding keeps the current bottom padding.
	setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding ?: paddingBottom)
}

fun PlayerView.getOrCreatePlayer(lifecycleOwner: LifecycleOwner, resizeMode: Int? = null, adsLoader: AdsLoader? = null): SimpleExoPlayer {
	resizeMode?.let { this.resizeMode = it }
	// A player that is already a SimpleExoPlayer is returned as is; the lifecycle observer and the
	// ads loader are attached only to a newly made one.
	return player as? SimpleExoPlayer ?: PlayerFactory(this).invoke().also { player ->
		this.player = player
		lifecycleOwner.lifecycle.addObserver(PlayerLifecycleObserver(player, this))
		adsLoader?.setPlayer(player)
	}
}

/** The player of [view], made for [lifecycleOwner] when it has none, as [getOrCreatePlayer] on the view. */
fun getOrCreatePlayer(view: PlayerView, lifecycleOwner: LifecycleOwner): SimpleExoPlayer = view.getOrCreatePlayer(lifecycleOwner)

fun ConstraintLayout.observeBottomSheet(lifecycleOwner: Fragment, onHidden: () -> Unit) {
	val behavior = BottomSheetBehavior.from(this)
	val slideListener = (behavior as? CustomBottomSheetBehavior)?.slideListener ?: BottomSheetSlideListener(behavior)

	// Expanding first means the state observer sees a later drop to half-expanded or hidden, which
	// calls onHidden.
	slideListener.behavior.state = BottomSheetBehavior.STATE_EXPANDED
	slideListener.stateLiveData.observe(lifecycleOwner, CodeMatchAction(onHidden))

	slideListener.slideOffsetLiveData.observe(lifecycleOwner, ThresholdAction(0.2f, slideListener, onHidden))
}

fun WheelPicker.tuneFling() {
	// Example: a minimum velocity of 50 becomes 350, and the maximum becomes 1050.
	minFlingY *= 50
	minimumVelocity *= 7
	maximumVelocity = minimumVelocity * 3
}

/** Hides the view (GONE). */
fun View.hide() {
    visibility = View.GONE
}

fun RecyclerView.relayoutOnGlobalLayout() {
	viewTreeObserver.apply {
		addOnGlobalLayoutListener(ScrollToLastOnLayoutListener(1, observer = this, recyclerView = this@relayoutOnGlobalLayout))
	}
	requestLayout()
}

fun RecyclerView.relayoutOnStop() {
	val onStop = ON_STOP
	viewTreeObserver.apply {
		addOnGlobalLayoutListener(ScrollToPositionOnLayoutListener(this, this@relayoutOnStop, -1, onStop))
	}
	requestLayout()
}
