/*
 * A rounded button that shows a like state by driving the progress of its iconDrawable, with the
 * icon loaded for a resource id and shared per resource and day or night mode. setIcon(resId)
 * reuses a composition or task already known for the key, or starts a new task, and attaches the
 * two listeners to it. setChecked animates the icon and its padding only when the change comes
 * from a tap, and jumps straight to the end state otherwise. The companion's adapters set the
 * checked state, the likes count with its padding, and whether liking is allowed; the button is
 * GONE while the feed-likes flag is on.
 */
package se.velrivik.pitch.ui.custom

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.l0_2
import a7.b_2
import a7.c_2
import a7.d_2
import a7.e_2
import a7.f_2
import a7.g_2
import a7.i_2
import a7.p_2
import android.os.VibrationEffect
import app.ui.custom.LikeButtonAnimatorListener
import customview.LikeButtonCompositionListener
import app.ui.custom.RethrowingResultListener
import app.featureflags.HideFeedLikesAndroidFlag
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FeatureFlags
import java.lang.ref.WeakReference
import kotlin.math.min

class LikeButton : RoundCornersButton {

    var composition: b_2? = null

    /**
     * True only while performClick runs, so setChecked can tell a tap from a binding and animate
     * only the tap.
     */
    var performingClick: Boolean = false

    val iconDrawable: i_2 = i_2()
    val compositionLoadListener: RethrowingResultListener = RethrowingResultListener()

    var animator: ValueAnimator? = null
    var likedPadding: Int = DEFAULT_VALUE
    var unlikedPadding: Int = DEFAULT_VALUE
    /**
     * Derived in setChecked from c?.b() when that is available, else 100; set to 0 after a change
     * without animation.
     */
    var animatorDuration: Long = 100
    var compositionTask: p_2<b_2>? = null
    /**
     * When false, setChecked ignores every change, so the button keeps its state.
     */
    var canBeLiked: Boolean = true
    var iconTransformer: IconTransformer? = null
    /**
     * False for a button made without attributes; with attributes the vibrateOnClick default is
     * true.
     */
    var vibrateOnClick: Boolean = false

    @SuppressLint("RestrictedApi")
    val compositionListener = LikeButtonCompositionListener(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.likeButtonStyle) {
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.LikeButton)) {
                likedPadding = getDimensionPixelSize(R.styleable.LikeButton_likedPadding, DEFAULT_VALUE)
                unlikedPadding = getDimensionPixelSize(R.styleable.LikeButton_unlikedPadding, DEFAULT_VALUE)
                // The resource load starts here, while attributes are read; the icon drawable is
                // handed to the button after the block.
                setIcon(getResourceId(R.styleable.LikeButton_likeIcon, DEFAULT_VALUE))
                // The attribute names a class that is created by reflection with no arguments; a
                // missing name, a missing class or a class that is not an IconTransformer all
                // leave iconTransformer null.
                iconTransformer = try {
                    Class.forName(getString(R.styleable.LikeButton_iconTransformer)).newInstance() as? IconTransformer
                } catch (th: Throwable) {
                    null
                }
                iconTransformer?.transform(context, iconDrawable)
                vibrateOnClick = getBoolean(R.styleable.LikeButton_vibrateOnClick, true)
                recycle()
            }
        }

        iconDrawable.run {
            d.run {
                d = if (isChecked) 1.0f else -1.0f
                repeatMode = ValueAnimator.REVERSE
            }
        }
        setIcon(iconDrawable)
        // Progress starts at the checked end, 1 for liked and 0 for unliked, so nothing plays on
        // first display.
        iconDrawable.setProgress(if (isChecked) 1.0f else 0.0f)

        // The flag value is cast to Boolean; GONE removes the button from layout as well as hiding
        // it.
        visibility = if (FeatureFlags[HideFeedLikesAndroidFlag] as Boolean) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun isLikeable(): Boolean = canBeLiked

    override fun performClick(): Boolean {
        performingClick = true
        // The flag is cleared once super.performClick returns, so only setChecked calls made
        // during the click see it; vibration then runs whatever the click returned.
        return super.performClick().also {
            performingClick = false
            if (vibrateOnClick) {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
                    // Q and later use the effect from l0_2.c(); 26 to 28 use a 32 ms one-shot at
                    // default amplitude; older versions call the plain 32 ms vibrate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrate(l0_2.c())
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        vibrate(VibrationEffect.createOneShot(32, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrate(32)
                    }
                }
            }
        }
    }

    override fun setChecked(chekked: Boolean) {
        // Setting the current state again, or any change while canBeLiked is false, does nothing
        // to the super state or the icon.
        if (chekked != isChecked && canBeLiked) {
            super.setChecked(chekked)

            // A padding animation still running from an earlier change is cancelled before the new
            // one is built.
            animator?.cancel()
            iconDrawable.run {

                g.clear()
                d.cancel()

                if (performingClick) {
                    // Tap path: the padding animates from the current iconPadding to the target.
                    // If c?.b() gives 600, the duration is 300 and the start delay 150; without a
                    // value it is 100 and 50.
                    animator = ValueAnimator.ofInt(
                        iconPadding,
                        if (!chekked) unlikedPadding else likedPadding
                    ).apply {
                        addUpdateListener(LikeButtonAnimatorListener(this@LikeButton))
                    }

                    animatorDuration = c?.b()?.let { (0.5 * it).toLong() } ?: 100
                    animator?.duration = animatorDuration
                    animator?.startDelay = animatorDuration / 2
                    animator?.start()

                    d.d = if (!chekked) -1.0f else 1.0f
                    playAnimation()

                    (parent as? ViewGroup)?.also { TransitionManager.beginDelayedTransition(it, AutoTransition()) } ?: return
                } else {
                    // Binding path: padding and progress jump to the end state, and no animator is
                    // kept.
                    animator = null
                    iconPadding = if (!chekked) unlikedPadding else likedPadding
                    setProgress(if (!chekked) 0.0f else 1.0f)
                    animatorDuration = 0
                }
                requestLayout()
            }
        }
    }

    override fun setIconSize(size: Int) {
        super.setIconSize(size)
        updateIconScale()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        requestLayout()
    }

    fun setIcon(resId: Int) {
        val context = context
        // Clearing composition makes updateIconScale give 0 until a new composition is set.
        this.composition = null
        compositionTask?.run {
            synchronized(this) {
                b.remove(compositionLoadListener)
            }
        }
        compositionTask?.d(compositionListener)
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // The key joins night mode and resource id, so day and night variants are cached apart;
        // resource 42 in night mode gives rawRes_night_42.
        val cacheKey =
            "rawRes${if (nightMode == Configuration.UI_MODE_NIGHT_YES) "_night_" else "_day_"}$resId"
        val weakReference = WeakReference(context)
        val applicationContext = context.applicationContext
        val lottieTask =
            e_2(weakReference, applicationContext, resId, cacheKey)
        val lottieCompositionRef = cacheKey?.let {
            f7.g_2.b.a.c(cacheKey)
        }
        // Reuse a cached composition or a load already running for the same key
        val it =
            if (lottieCompositionRef != null) p_2(f_2(lottieCompositionRef)) else {
                val cache = g_2.a
                if (cacheKey != null && cache.containsKey(cacheKey)) {
                    cache[cacheKey]
                } else {
                    val lottieTask2 = p_2(lottieTask)
                    cacheKey?.also { cacheKey2 ->
                        lottieTask2.c(c_2(cacheKey2))
                        lottieTask2.b(d_2(cacheKey2))
                        cache[cacheKey2] = lottieTask2
                    }
                    lottieTask2
                }
            }

        // Whichever task was chosen gets both listeners and becomes compositionTask, which the
        // next setIcon removes compositionLoadListener from.
        it.b(compositionLoadListener)
        it.c(compositionListener)
        compositionTask = it
    }

    fun updateIconScale() {
        val f2 = composition?.run {
            // The scale is iconSize over the shorter side of the composition's i: iconSize 48 with
            // a 96 by 120 box gives 0.5.
            iconSize.toFloat() / min(i.width(), i.height()).toFloat()
        } ?: 0f

        iconDrawable.run {
            e = f2
            invalidateSelf()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic fun LikeButton.applyCheckedNoDelay(checked: Boolean) {
            // A Runnable kept under tag_runnable is removed from the queue first, so it cannot
            // override the value set here; outside a click, setChecked then takes its path without
            // animation.
            getTag(R.id.tag_runnable).let { it as? Runnable }?.run {
                removeCallbacks(this)
            }
            isChecked = checked
        }

        @JvmStatic fun LikeButton.applyLikesCount(likes: Long) {
            // A count of zero or less shows no text and no unliked padding. A positive count adds
            // about 4 dp, rounded down after adding 0.5: at density 2.5 that is 10.5, so 10 px.
            text = if (likes > 0) likes.toString() else ""
            unlikedPadding = if (likes > 0) {
                context.let { (0.5f + it.resources.displayMetrics.density * 4.0f).toInt() }
            } else {
                0
            }
        }

        @JvmStatic fun LikeButton.applyCanBeLiked(canBeLiked: Boolean) {
            this.canBeLiked = canBeLiked
        }

        // The bindings' names of the three adapters above.
        @JvmStatic fun setLiked(view: LikeButton, liked: Boolean) = view.applyCheckedNoDelay(liked)

        @JvmStatic fun setLikeCount(view: LikeButton, likes: Long) = view.applyLikesCount(likes)

        @JvmStatic fun setLikes(view: LikeButton, likes: Long) = view.applyLikesCount(likes)

        @JvmStatic fun setCanLike(view: LikeButton, canLike: Boolean) = view.applyCanBeLiked(canLike)

        @JvmStatic fun setLikeEnabled(view: LikeButton, enabled: Boolean) = view.applyCanBeLiked(enabled)

        @JvmStatic fun setLoggedIn(view: LikeButton, loggedIn: Boolean) = view.applyCanBeLiked(loggedIn)

        @JvmStatic fun setUserConfirmed(view: LikeButton, confirmed: Boolean) = view.applyCanBeLiked(confirmed)

        // The three adapters above with the button as their first argument, as the feed detail binding calls them.
        @JvmStatic @JvmName("applyCheckedNoDelayTo") fun applyCheckedNoDelay(view: LikeButton, checked: Boolean) = view.applyCheckedNoDelay(checked)

        @JvmStatic @JvmName("applyLikesCountTo") fun applyLikesCount(view: LikeButton, likes: Long) = view.applyLikesCount(likes)

        @JvmStatic @JvmName("applyCanBeLikedTo") fun applyCanBeLiked(view: LikeButton, canBeLiked: Boolean) = view.applyCanBeLiked(canBeLiked)
    }

    /**
     * Applied once in the constructor, and only when the iconTransformer attribute names a class
     * that has a constructor without arguments.
     */
    interface IconTransformer {
        fun transform(context: Context, drawable: i_2)
    }
}
