package se.velrivik.pitch.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso

/**
 * A player's or coach's photo: a light grey placeholder shows while the photo at the given
 * address loads (and stays when there is none).
 */
class ShimmerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setImageUrl(url: String?) {
        val placeholder = ColorDrawable(Color.rgb(0xE0, 0xE0, 0xE0))
        if (url.isNullOrBlank()) {
            Picasso.get().cancelRequest(this)
            setImageDrawable(placeholder)
        } else {
            Picasso.get().load(url).placeholder(placeholder).into(this)
        }
    }
}
