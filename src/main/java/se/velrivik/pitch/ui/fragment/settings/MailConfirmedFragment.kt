package se.velrivik.pitch.ui.fragment.settings

import app.databinding.FragmentBindingBase
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBottomSheetFragment

/**
 * Tells the user that their e-mail address is confirmed (fragment_mail_confirmed): the binding
 * shows the current user's address and its button closes the sheet.
 */
class MailConfirmedFragment : BaseBottomSheetFragment<FragmentBindingBase>(R.layout.fragment_mail_confirmed)
