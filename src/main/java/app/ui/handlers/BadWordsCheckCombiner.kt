/*
 * Combines three stream values into one flag: both Spannable texts are run through highlightWords
 * with the third value as the word list, and the result is true if either call returns true.
 */
package app.ui.handlers

import android.text.Spannable
import io.reactivex.rxjava3.functions.Function3
import java.util.Arrays
import se.velrivik.pitch.utils.highlightWords

class BadWordsCheckCombiner<T1, T2, T3, R>(
    private val paramValues: Array<Any>
) : Function3<T1, T2, T3, R>
{

    override fun apply(o1: T1, o2: T2, o3: T3): R {
        val badWords = o3 as List<String>
        val userNameMatching : kotlin.Boolean = (o1 as Spannable).highlightWords(badWords, *paramValues)
        // The title check gets only the first two param values; Arrays.copyOf pads with nulls when
        // fewer than two exist.
        val titleMatching : kotlin.Boolean =
            (o2 as Spannable).highlightWords(badWords, *Arrays.copyOf(paramValues, 2))
        // both checks always run so that each text gets highlighted
        return (userNameMatching or titleMatching) as R
    }
}
