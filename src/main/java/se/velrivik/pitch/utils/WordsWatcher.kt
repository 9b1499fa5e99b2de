package se.velrivik.pitch.utils

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText

/**
 * Marks in red, as the user types into [input], the words of [words] (lower case) that the text
 * holds, as the comment inputs flag the words the club does not allow; no list marks nothing.
 */
class WordsWatcher(private val input: EditText, private val words: List<String>?) : TextWatcher {
    private val mark = ForegroundColorSpan(Color.RED)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            s.highlightWords(words.orEmpty(), mark)
        }
    }
}
