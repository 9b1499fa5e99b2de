package se.velrivik.pitch.ui.fragment

/** A flag that is unset or off, as the story screen asks of its view model's flags. */
internal fun Boolean?.isNullOrEmpty(): Boolean = this != true
