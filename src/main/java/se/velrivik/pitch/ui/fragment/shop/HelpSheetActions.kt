package se.velrivik.pitch.ui.fragment.shop

import android.app.Dialog
import android.view.View
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.openUrl

/** The help sheet's close button: dismisses the sheet. */
class CloseAction(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/** The help sheet's help button: opens the club store's web page, where its help is, and closes the sheet. */
class HelpAction(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        openUrl(dialog.context, AppConfig.storeConfig().storeUrl())
        dialog.dismiss()
    }
}

/** The help sheet's contact button: opens the club store's web page, where its contact details are, and closes the sheet. */
class ContactAction(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        openUrl(dialog.context, AppConfig.storeConfig().storeUrl())
        dialog.dismiss()
    }
}
