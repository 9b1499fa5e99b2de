package handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry

/** The basketball tables screen's arguments: the gender whose table it shows (MAN when none is given). */
data class BasketballTablesArgs(val gender: PlayerGender = PlayerGender.MAN) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("gender", gender.name) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasketballTablesArgs =
            BasketballTablesArgs(bundle.getString("gender")?.let { PlayerGender.valueOf(it) } ?: PlayerGender.MAN)
    }
}

/**
 * The rows of a basketball table: the entry goes to binding variable [itemVariableId], its
 * position to [headerVariableId] and the table's size to [footerVariableId].
 */
class TablesComponentBuilder : TypedItemBindingBuilder<BasketballTableEntry>(BasketballTableEntry::class, R.layout.item_basketball_table_entry) {
    var headerVariableId: Int
        get() = positionVariableId
        set(value) {
            positionVariableId = value
        }
    var footerVariableId: Int
        get() = countVariableId
        set(value) {
            countVariableId = value
        }
}
