package app.items

import android.view.View
import se.velrivik.pitch.model.entities.match.SubstitutionModel

/** Hands a click on a substitution item's view to the builder's listener, with the item. */
internal class SubstitutionClickListener(
    private val callback: (View, SubstitutionModel) -> Unit,
    private val item: Any?,
) : View.OnClickListener {
    /** Needs a non-null view and a SubstitutionModel item, or it throws. */
    override fun onClick(v: View?) {
        callback(v!!, item as SubstitutionModel)
    }
}

/** The substitution builder's default filter: every substitution is taken. */
internal object AcceptAllSubstitutions : (SubstitutionModel) -> Boolean {
    override fun invoke(substitution: SubstitutionModel): Boolean = true
}
