/*
 * Inflates a header text, a content text and an arrow icon into an expandable layout, sets it to
 * animate over 200 ms and to shrink to the header's height when closed, and makes taps on the
 * header or the arrow open and close it. The constructor first inflates and finds the children,
 * then sets the layout's options and registers the layout listener, and only then applies the icon
 * and the click listeners.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.ui.custom.ExpandableTextClickListener
import expandable.CollapsedLayoutListener
import expandable.ExpandableLayout
import expandable.ExpandableState
import se.velrivik.pitch.juarez.R

class ExpandableTextView : ExpandableLayout {

    val arrowIcon: ImageView
    val header: TextView
    val expandableContent: TextView

    /** The header and the content under the names the product details binding gives them. */
    val titleText: TextView get() = header
    val contentText: TextView get() = expandableContent

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attach set to true adds the children to this view, which the findViewById
        // calls right after depend on.
        LayoutInflater.from(context).inflate(R.layout.view_expandable_text_view, this, true)
        arrowIcon = findViewById(R.id.arrow_icon)
        header = findViewById(R.id.header)
        expandableContent = findViewById(R.id.expandable_content)

        showButton = false
        showShadow = false
        setAnimationDuration(200)
        // The collapsed height is the header dimension, so only the header line stays visible
        // while closed.
        collapsedHeight = resources.getDimensionPixelSize(R.dimen.expandable_text_header_height)

        val state = ExpandableState.Collapsed
        // state is always Collapsed here, so every construction registers the global layout
        // listener.
        when (state) {
            ExpandableState.Collapsed, ExpandableState.Expanded ->
                viewTreeObserver.addOnGlobalLayoutListener(CollapsedLayoutListener(this, this))
            else -> Unit
        }

        var icon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down_main)

        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExpandableTextView)
            // A drawable given in the expandableIcon attribute replaces the default arrow; without
            // one the default stays.
            icon = typedArray.getDrawable(R.styleable.ExpandableTextView_expandableIcon) ?: icon
            typedArray.recycle()
        }

        arrowIcon.setImageDrawable(icon)
        arrowIcon.setOnClickListener(ExpandableTextClickListener(this))

        header.setOnClickListener { toggleExpand() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
