package se.velrivik.pitch.ui.custom.starting11

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The games' partner logo on the leaderboard and rank cards; its picture is set by the bindings. */
class PartnerLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
