/*
 * Names the four positions a player can play, each tied to a string resource for its label.
 */
package se.velrivik.pitch.model.entities.response

import android.content.Context
import androidx.annotation.StringRes
import se.velrivik.pitch.juarez.R

/** Where a player plays. */
enum class PlayerPosition(@StringRes private val labelRes: Int) {
    GOALKEEPER(R.string.player_position_goalkeeper),
    DEFENDER(R.string.player_position_defender),
    MIDFIELDER(R.string.player_position_midfielder),
    FORWARD(R.string.player_position_forward);

    /**
     * Returns the label in the context's current language.
     */
    fun getLabel(context: Context): CharSequence = context.getString(labelRes)
}
