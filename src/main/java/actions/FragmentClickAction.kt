package actions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R

/** A forum screen's button: [kind] 1 opens the topic editor to write a new topic. */
class FragmentClickAction(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.findNavController().navigate(R.id.action_global_to_createTopic)
        }
    }
}
