/*
 * When the search view gains focus, every pending callback and message is dropped from the
 * fragment's handler; losing focus does nothing.
 */
package app.ui.handlers

import android.view.View
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

internal class SearchFocusListener(
  private val owner: StoryCollectionFragment
) : View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, hasFocus: Boolean) {
    if (hasFocus) {
      owner.run {
        // A null token matches all callbacks and messages.
        handler.removeCallbacksAndMessages(null)
      }
    }
  }
}
