package app.chat

import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

/** Opens the system's file picker for [fileType]; the pick returns to onActivityResult with [requestCode]. */
fun SMAChatFragment.openFilePicker(fileType: String, chooseFileName: String, requestCode: Int) =
    SMAChatFragment.openFilePicker(this, fileType, chooseFileName, requestCode)
