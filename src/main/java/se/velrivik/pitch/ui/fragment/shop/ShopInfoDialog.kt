package se.velrivik.pitch.ui.fragment.shop

import android.content.Context
import androidx.appcompat.app.AlertDialog
import se.velrivik.pitch.juarez.R

/** The shop's info dialog (the toolbar's info button): what the shop offers members and fans. */
class ShopInfoDialog(private val context: Context) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.shop_info_title)
            .setMessage(R.string.shop_info_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
