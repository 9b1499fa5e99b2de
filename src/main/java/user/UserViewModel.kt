package user

import androidx.lifecycle.ViewModel
import livedata.ItemModel

/** The signed-up user's details as the onboarding screens share them. */
class UserViewModel : ViewModel() {
    /** A name the user submitted from the profile card. */
    val userNameSubmitted = ItemModel<String>()
}
