/*
 * Click listener that toggles an ExpandableTextView. State ordinal 0 expands the text and turns
 * the arrow to 180 degrees; ordinal 1 collapses it and turns the arrow back to 0. Any other state
 * is ignored.
 */
package app.ui.custom

import android.view.View
import se.velrivik.pitch.ui.custom.ExpandableTextView

class ExpandableTextClickListener(val textView: ExpandableTextView): View.OnClickListener {
    override fun onClick(view: View?) {
             when (textView.state.ordinal) {
        0 -> {
              val icon = textView.arrowIcon
              textView.expand(true, false)
                // The rotation targets absolute angles, so repeated clicks always end at 180 or 0
                // whatever the arrow's current angle.
                icon.animate().rotation(180.0f).setDuration(textView.context.resources
                        .getInteger(android.R.integer.config_shortAnimTime).toLong()
                    ).start()
            }
         1 -> {
             val icon = textView.arrowIcon

             textView.collapse(true, false)

                icon.animate().rotation(0.0f).setDuration(textView.context.resources
                        .getInteger(android.R.integer.config_shortAnimTime).toLong()
                )
                .start()
         }
         else ->{}
        }
    }

}
