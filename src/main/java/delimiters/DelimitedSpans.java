package delimiters;

import android.text.SpannableStringBuilder;

/** Turns text between pairs of a delimiter ("**bold**") into spanned text without the delimiters. */
public final class DelimitedSpans {
    private DelimitedSpans() {
    }

    /** Makes the span of one delimited stretch of text. */
    public interface SpanFactory {
        Object create();
    }

    /**
     * Removes each pair of [delimiter] from the builder and spans the text between them with a new
     * span of [factory]; an unpaired delimiter stays. Returns the builder.
     */
    public static SpannableStringBuilder apply(String delimiter, SpannableStringBuilder spannableStringBuilder, SpanFactory factory) {
        int from = 0;
        while (true) {
            String text = spannableStringBuilder.toString();
            int start = text.indexOf(delimiter, from);
            if (start == -1) {
                return spannableStringBuilder;
            }
            int end = text.indexOf(delimiter, start + delimiter.length());
            if (end == -1) {
                return spannableStringBuilder;
            }
            spannableStringBuilder.delete(end, end + delimiter.length());
            spannableStringBuilder.delete(start, start + delimiter.length());
            int spanEnd = end - delimiter.length();
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, which takes no empty stretch ("****").
            if (spanEnd > start) {
                spannableStringBuilder.setSpan(factory.create(), start, spanEnd, 33);
            }
            from = spanEnd;
        }
    }
}
