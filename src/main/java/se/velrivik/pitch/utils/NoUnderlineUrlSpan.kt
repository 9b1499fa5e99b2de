/*
 * Keeps URLSpan's link styling but turns off the underline. The flag is set after `super`, so
 * `super` cannot overwrite it.
 */
package se.velrivik.pitch.utils

import android.text.TextPaint
import android.text.style.URLSpan

internal class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.isUnderlineText = false
    }
}
