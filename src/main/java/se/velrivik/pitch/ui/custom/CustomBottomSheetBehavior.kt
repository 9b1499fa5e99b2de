package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import se.velrivik.pitch.utils.BottomSheetSlideListener

/** A bottom sheet behavior that brings its own slide listener, so that every screen of the sheet shares it. */
open class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
    ) : super(context!!, attrs)

    val slideListener: BottomSheetSlideListener by lazy { BottomSheetSlideListener(this) }

    /** Whether the sheet follows drags; off while a view inside it takes the gesture. */
    var enableBottomSheetScroll: Boolean
        get() = isDraggable
        set(value) {
            isDraggable = value
        }

    /**
     * Whether the sheet rides over the story's player (the story's promo sheet): a drag then never
     * hides it, it stops at its collapsed height, so its handle stays over the player.
     */
    var isPlayerState: Boolean = false
        set(value) {
            field = value
            isHideable = !value
        }

    companion object {
        /**
         * The slide listener of the sheet [view]: the behavior's own one when it is the app's,
         * else a new one registered with the view's behavior.
         */
        @JvmStatic
        fun controllerOf(view: View): BottomSheetSlideListener {
            val behavior = BottomSheetBehavior.from(view)
            return (behavior as? CustomBottomSheetBehavior<*>)?.slideListener ?: BottomSheetSlideListener(behavior)
        }
    }
}
