// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif, not served): a plain image view that shows the drawable or resource it is given, without animating it.
package pl.droidsonroids.gif

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
