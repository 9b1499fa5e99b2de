package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import se.velrivik.pitch.utils.BindingAdapters

// The binding adapters of the teams screen's toolbar (include_toolbar_teams).

/** The list of the club's team names shows [names]. */
fun BindingAdapters.setTeamNames(view: RecyclerView, names: List<String>?) = setItems(view, names)

/** The title shows the string [titleResId]; 0 keeps the text it has. */
fun BindingAdapters.setupTitle(view: TextView, titleResId: Int) {
    if (titleResId != 0) view.setText(titleResId)
}

/** Shows the toolbar or not, with [title] when given; [onNavigationClick] answers its navigation button. */
fun BindingAdapters.setupToolbar(view: Toolbar, visible: Boolean, title: CharSequence?, onNavigationClick: View.OnClickListener?) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
    if (title != null) view.title = title
    if (onNavigationClick != null) view.setNavigationOnClickListener(onNavigationClick)
}
