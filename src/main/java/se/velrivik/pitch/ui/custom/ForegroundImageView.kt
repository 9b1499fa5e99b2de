/*
 * An image view that draws a second drawable, the foreground, over its image and tints it when a
 * foreground color is set. setForeground swaps the drawable, moving the callback from the old one
 * to the new one and giving it the view's state. The measure and size hooks keep its bounds at the
 * full view size, and the state and jump hooks forward state changes to it. The constructor reads
 * the color before the drawable, because setForeground tints only when the color is already known.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import se.velrivik.pitch.juarez.R

class ForegroundImageView : AppCompatImageView {

    var foregroundDrawable: Drawable? = null
    var foregroundColor = DEFAULT_VALUE

    constructor(context: Context, set: AttributeSet?) : this(context, set, DEFAULT_VALUE)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    ) {
        // -1 means no tint: setForeground applies a tint only when the color differs from it.
        this.foregroundColor = -1
        if (set != null) {
            with(context.obtainStyledAttributes(set, R.styleable.ForegroundImageView)) {
                foregroundColor = getColor(R.styleable.ForegroundImageView_foregroundColor, -1)
                // Assigning foreground calls the setForeground override below, so the drawable
                // gets its callback, state and tint there.
                foreground = getDrawable(R.styleable.ForegroundImageView_foreground)
                recycle()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Drawing after super.draw puts the foreground on top of the image.
        foregroundDrawable?.draw(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        foregroundDrawable?.let {
            if (it.isStateful) {
                it.state = drawableState
            }
        }
    }

    override fun getForeground(): Drawable? = foregroundDrawable

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundDrawable?.jumpToCurrentState()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        foregroundDrawable?.run {
            setBounds(0, 0, measuredWidth, measuredHeight)
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(w, h, oldWidth, oldHeight)
        foregroundDrawable?.run {
            setBounds(0, 0, w, h)
            invalidate()
        }
    }

    override fun setForeground(drawable: Drawable?) {
        // Setting the same drawable again returns early, skipping the callback swap and the
        // redraw.
        if (drawable == foregroundDrawable) {
            return
        }

        foregroundDrawable?.run {
            // The old drawable is detached and its scheduled frames are dropped, so it stops
            // redrawing or animating this view.
            callback = null
            unscheduleDrawable(this)
        }

        this.foregroundDrawable = drawable

        drawable?.run {
            // With the view as callback, the drawable's invalidations and frames reach it;
            // verifyDrawable below accepts the drawable for the same reason.
            callback = this@ForegroundImageView
            if (isStateful) {
                state = drawableState
            }
        }

        if (foregroundColor != -1) {
            foregroundDrawable?.apply {
                foregroundDrawable = this
                DrawableCompat.setTint(this, foregroundColor)
            }
        }

        requestFocus()
        invalidate()
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Without the foreground check, View would ignore invalidations coming from the foreground
        // drawable.
        return super.verifyDrawable(who) || who == foregroundDrawable
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
