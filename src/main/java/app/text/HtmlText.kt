package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Text written in HTML, as the layouts show it. */
object HtmlText {
    /** [html] with its tags turned into spans (paragraphs as legacy HTML separates them). */
    @JvmStatic
    fun toSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
