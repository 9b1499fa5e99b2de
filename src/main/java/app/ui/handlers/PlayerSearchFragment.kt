/*
 * Builds its whole view in code: a vertical layout with an optional search field above a ListView
 * of player labels. The full players list never changes after loading, while shown holds the
 * filtered subset in the adapter's order, so a tapped position maps back to the right
 * AnswerOption. Each text change filters again from the full list, not from the previous result.
 */
package app.ui.handlers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import se.velrivik.pitch.model.entities.chat.AnswerOption

/**
 * A list of players to pick one from: the players come in the "player_list" argument and
 * "search_enabled" adds a field that narrows the list by name. A tap hands the player to
 * [onPlayerSelected].
 */
class PlayerSearchFragment : Fragment() {

    var onPlayerSelected: ((AnswerOption?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // A missing array gives an empty list instead of null.
        val players = BundleCompat.getParcelableArray(arguments, "player_list", AnswerOption::class.java)
            .orEmpty().map { it as AnswerOption }
        val context = requireContext()
        val shown = players.toMutableList()
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, shown.map(::label).toMutableList())
        val list = ListView(context).apply {
            this.adapter = adapter
            // Reads shown when the tap happens, so it sees the current filter.
            setOnItemClickListener { _, _, position, _ -> onPlayerSelected?.invoke(shown[position]) }
        }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (arguments.getBoolean("search_enabled")) {
            root.addView(EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Matching is trimmed and ignores case, and an empty query matches every
                        // player; for example, "7" matches both "7 …" and "17 …".
                        val query = s?.toString().orEmpty().trim()
                        // shown and the adapter are refilled together so their positions stay
                        // aligned.
                        shown.clear()
                        shown.addAll(players.filter { label(it).contains(query, ignoreCase = true) })
                        adapter.clear()
                        adapter.addAll(shown.map(::label))
                    }
                })
            })
        }
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        return root
    }

    /**
     * A null shirt number or name is dropped, so a player with only a name is labelled with just
     * that name.
     */
    private fun label(player: AnswerOption): String =
        listOfNotNull(player.lineupShirtNumber?.toString(), player.name).joinToString(" ")
}
