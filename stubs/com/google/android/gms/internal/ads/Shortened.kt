// Joins for shortened names that the code reaches through the ads package (com.google.android.gms:play-services-ads, not served): the app's helpers merged there.
package com.google.android.gms.internal.ads

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Function4
import kotlinx.coroutines.sync.Mutex

/**
 * Combines a topic's title, body, bad-word check and creating state: posting is blocked while
 * either text is blank, a bad word is found, or a topic is being created.
 */
class ps_2 : Function4<CharSequence, CharSequence, Any, Any, Boolean> {
    override fun apply(title: CharSequence, body: CharSequence, hasBadWords: Any, creating: Any): Boolean =
        title.isBlank() || body.isBlank() || hasBadWords as Boolean || creating as Boolean

    companion object {
        /** A lock for collecting events from one coroutine at a time. */
        @JvmStatic
        fun d(): Mutex = Mutex()

        /** The string with the score filled in, the score's digits in the given colour. */
        @JvmStatic
        fun l(context: Context, score: Int, @StringRes text: Int, @ColorRes color: Int): Spannable {
            val number = score.toString()
            val spannable = SpannableString(context.getString(text, score))
            val start = spannable.indexOf(number)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    start, start + number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }
}
