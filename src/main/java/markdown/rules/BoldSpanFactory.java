/*
 * Supplies a new bold StyleSpan (style 1, Typeface.BOLD) on every call, because setting one span
 * object again would move it rather than mark a second range.
 */
package markdown.rules;

import android.text.style.StyleSpan;

import delimiters.DelimitedSpans;

public final class BoldSpanFactory implements DelimitedSpans.SpanFactory {
    @Override // delimiters.DelimitedSpans.SpanFactory
    public final Object create() {
        return new StyleSpan(1);
    }
}
