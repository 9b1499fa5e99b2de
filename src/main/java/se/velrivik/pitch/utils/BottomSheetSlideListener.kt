package se.velrivik.pitch.utils

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior

class BottomSheetSlideListener(
    val behavior: BottomSheetBehavior<*>
) : ShortBottomSheetCallback() {

    private val slideOffsetSubject: rx.a_2<Float>
    val slideOffsetLiveData: ObservableLiveData<Float>
    val peekHeight: Int
    private val stateSubject: rx.a_2<Int> = rx.a_2.G(behavior.L)
    val stateLiveData: ObservableLiveData<Int>
    /** How far the sheet is up its lower half (0 at the bottom, 1 from half-way up). */
    val slideDown: ObservableLiveData<Float>
    /** How far the sheet is up its upper half (0 up to half-way, 1 fully expanded). */
    val slideUp: ObservableLiveData<Float>

    init {
        behavior.s(this)
        AccelerateInterpolator(1.0f)
        DecelerateInterpolator(1.0f)
        peekHeight = behavior.L
        stateLiveData = stateSubject.toMediaWrapper()
        slideOffsetSubject = rx.a_2()
        // With F = 0.5, offset 0.25 gives 1 - (0.5 - 0.25) / 0.5 = 0.5; any offset at or above F
        // gives 1.
        val hidden = ow.a0_2(slideOffsetSubject) { slideOffset: Float ->
            (1f - ((behavior.F - Math.min(slideOffset, behavior.F)) / behavior.F))
        }.distinctUntilChanged()
        // Zero up to F, then linear to 1 at offset 1: with F = 0.5, offset 0.75 gives 0.25 / 0.5 =
        // 0.5.
        val expanded = ow.a0_2(slideOffsetSubject) { slideOffset: Float -> Math.max(0f, slideOffset - behavior.F) / (1 - behavior.F) }.distinctUntilChanged()
        slideOffsetLiveData = slideOffsetSubject.toMediaWrapper()
        slideDown = hidden.toMediaWrapper()
        slideUp = expanded.toMediaWrapper()
    }

    override fun b(bottomSheet: View?, slideOffset: Float) {
        slideOffsetSubject.d(slideOffset)
    }

    override fun c(newState: Int, bottomSheet: View?) {
        stateSubject.d(newState)
    }

    /** Whether the sheet is collapsed, which leaves the content above it in view. */
    val collapsedState: ObservableLiveData<Boolean> by lazy {
        ow.a0_2(stateSubject) { state: Int -> state == BottomSheetBehavior.STATE_COLLAPSED }.distinctUntilChanged().toMediaWrapper()
    }

    /** The behavior, when it is the app's own (which can lock dragging). */
    val customBehavior: CustomBottomSheetBehavior<*>?
        @JvmName("customBehavior") get() = getCustomBehavior()

    fun getCustomBehavior(): CustomBottomSheetBehavior<*>?  = behavior as? CustomBottomSheetBehavior<*>

    /** The sheet's state (BottomSheetBehavior.STATE_*), as the story screen reads it. */
    val state: ObservableLiveData<Int> get() = stateLiveData

    /** The sheet's slide offset, as the story screen reads it. */
    val slideOffset: ObservableLiveData<Float> get() = slideOffsetLiveData

    /** The sheet's state (BottomSheetBehavior.STATE_*), as the single story screen reads it. */
    val sheetStateLiveData: ObservableLiveData<Int> get() = stateLiveData

    /** The sheet's slide offset, as the single story screen reads it. */
    val sheetSlideLiveData: ObservableLiveData<Float> get() = slideOffsetLiveData
}
