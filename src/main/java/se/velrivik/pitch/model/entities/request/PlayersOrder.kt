package se.velrivik.pitch.model.entities.request

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import se.velrivik.pitch.juarez.R

/**
 * The orders the squad list can be sorted by; the declaration order is the order of the sort
 * options. [hideValue] hides the value text of a row, [hasProgress] shows the value as a bar.
 */
enum class PlayersOrder(
    @DrawableRes private val icon: Int,
    @StringRes private val title: Int,
    @StringRes private val unit: Int,
    val hideValue: Boolean,
    val hasProgress: Boolean
) {
    SQUAD_NUMBER(R.drawable.ic_person, R.string.players_order_squad_number, R.string.players_order_unit_none, true, false),
    APPEARANCES(R.drawable.ic_person, R.string.players_order_appearances, R.string.players_order_unit_appearances, false, true),
    GOALS(R.drawable.ic_person, R.string.players_order_goals, R.string.players_order_unit_goals, false, true),
    ASSISTS(R.drawable.ic_person, R.string.players_order_assists, R.string.players_order_unit_assists, false, true);

    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, icon)

    fun getTitle(context: Context): CharSequence = context.getString(title)

    fun getUnit(context: Context): CharSequence = context.getString(unit)

    companion object {
        /** The order of that name, or null for a name no order has (or none). */
        @JvmStatic
        fun getOrderByName(name: String?): PlayersOrder? = values().firstOrNull { it.name == name }
    }
}
