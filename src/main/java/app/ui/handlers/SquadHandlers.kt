package app.ui.handlers

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquadBinding
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.ui.fragment.SquadFragment
import se.velrivik.pitch.utils.getErrorMessage

// The squad screen's row builder and the small handlers it hands to its views and observers.

/** The rows of the squad's players (item_squad_player). */
class SortOptionsSheetBuilder : TypedItemBindingBuilder<Player>(Player::class, R.layout.item_squad_player)

/** Hides the dimming overlay once its fade-out ends. */
class SquadOverlayClickListener(private val fragment: SquadFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as SquadBinding).overlay.visibility = View.GONE
    }
}

/** Hides the sort options once they have slid out. */
class SquadSortHideListener(private val fragment: SquadFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as SquadBinding).sortOptions.visibility = View.GONE
    }
}

/** Shows a failed reload of the squad as a short message. */
class SquadErrorObserver(private val fragment: SquadFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val context = fragment.context ?: return
        Toast.makeText(context, getErrorMessage(context, error), Toast.LENGTH_SHORT).show()
    }
}

/** Runs once the requested player's row is bound: the scroll view brings the row into sight. */
class SquadScrollCallback(private val fragment: SquadFragment) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder) {
        if (fragment.hasBinding) {
            (fragment.binding as SquadBinding).nestedScrollView.smoothScrollTo(0, holder.itemView.top)
        }
    }
}
