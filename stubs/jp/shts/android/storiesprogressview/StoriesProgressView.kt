// Stand-in for jp.shts.android:storiesprogressview (StoriesProgressView, its PausableProgressBar a_2 and that bar's pausable animation c_2), which no registry serves.
package jp.shts.android.storiesprogressview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A row of progress segments, one a story, filled one after the other. The listener hears
 * b() when a story ends and the next starts, and a() when the last one ends.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface StoriesListener {
        /** All stories have ended. */
        fun a()

        /** The next story starts. */
        fun b()

        /** The previous story starts again. */
        fun c()
    }

    /** The segments, one a story. */
    @JvmField
    val d: MutableList<a_2> = ArrayList()

    /** The index of the running story, -1 before the first starts. */
    @JvmField
    var f: Int = -1

    private var storyDuration = 2000L
    private var listener: StoriesListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        d.clear()
        removeAllViews()
        repeat(count) { index ->
            val bar = a_2(context)
            bar.onFinished = { onStoryFinished(index) }
            d.add(bar)
            addView(bar, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(listener: StoriesListener?) {
        this.listener = listener
    }

    fun startStories() {
        if (d.isEmpty()) return
        f = 0
        d[0].start(storyDuration)
    }

    /** Ends the running story at once; the next one starts as if it had run out. */
    fun skip() {
        if (f in d.indices) d[f].finish()
    }

    fun resume() {
        if (f in d.indices) d[f].d?.resume()
    }

    fun destroy() {
        d.forEach { it.clear() }
        listener = null
    }

    private fun onStoryFinished(index: Int) {
        if (index != f) return
        val next = index + 1
        if (next < d.size) {
            f = next
            listener?.b()
            d[next].start(storyDuration)
        } else {
            listener?.a()
        }
    }
}

/** One segment: a bar whose front grows from left to right over the story's duration. */
class a_2(context: Context) : FrameLayout(context) {

    /** The running fill animation, or null when the segment is idle or done. */
    @JvmField
    var d: c_2? = null

    internal var onFinished: () -> Unit = {}
    private val front = View(context).apply { setBackgroundColor(Color.WHITE); visibility = INVISIBLE }

    init {
        setBackgroundColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF))
        addView(front, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun start(duration: Long) {
        val animation = c_2()
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation?) {
                front.visibility = VISIBLE
            }

            override fun onAnimationRepeat(a: Animation?) {}

            override fun onAnimationEnd(a: Animation?) {
                if (d === animation) {
                    d = null
                    onFinished()
                }
            }
        })
        d = animation
        front.startAnimation(animation)
    }

    internal fun finish() {
        val running = d ?: return
        d = null
        running.setAnimationListener(null)
        front.clearAnimation()
        front.visibility = VISIBLE
        onFinished()
    }

    internal fun clear() {
        d?.setAnimationListener(null)
        d = null
        front.clearAnimation()
    }

    /** Fills from the left edge; while paused, time stands still for it. */
    class c_2 : ScaleAnimation(0f, 1f, 1f, 1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f) {
        /** The time run when the pause took hold; 0 until the first frame after pausing. */
        @JvmField
        var a: Long = 0L

        /** Whether the animation is paused. */
        @JvmField
        var c: Boolean = false

        fun resume() {
            c = false
        }

        // The two-argument form: a view's frame reaches it through the three-argument one, Robolectric's frames call it directly.
        override fun getTransformation(currentTime: Long, outTransformation: Transformation): Boolean {
            if (c && startTime != START_ON_FIRST_FRAME.toLong()) {
                if (a == 0L) a = currentTime - startTime
                startTime = currentTime - a
            } else {
                a = 0L
            }
            return super.getTransformation(currentTime, outTransformation)
        }
    }
}
