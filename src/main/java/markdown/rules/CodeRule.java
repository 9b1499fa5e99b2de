/*
 * Marks text between pairs of backticks as inline code. process walks the line from left to right
 * and finds an opening and a closing backtick with indexOfCodeDelimiter. It deletes both from the
 * builder and sets code and monospace spans over the text between them. A backtick inside a URL or
 * inline-link span is not treated as a delimiter. hasFormatting first masks the escape "\`" with a
 * placeholder, and restoreEscapes restores it.
 */
package markdown.rules;

import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import config.RenderConfig;

import countdown.CountdownBindings;

import java.util.regex.Pattern;

import markdown.FormattingRule;

import styles.CodeSpan;
import styles.InlineLinkSpan;

public final class CodeRule extends FormattingRule {
    @Override // markdown.FormattingRule
    public final void restoreEscapes(SpannableStringBuilder spannableStringBuilder) {
        FormattingRule.replaceAll(spannableStringBuilder, CountdownBindings.escapePlaceholder(), "\\`");
    }

    @Override // markdown.FormattingRule
    public final boolean hasFormatting(SpannableStringBuilder spannableStringBuilder) {
        return FormattingRule.replaceAll(spannableStringBuilder, "\\`", CountdownBindings.escapePlaceholder());
    }

    public CodeRule(RenderConfig config) {
        super(0);
    }

    @Override // markdown.FormattingRule
    public final boolean matches(String str) {
        // Needs at least two backticks on one line; a single backtick is left as text.
        if (str.contains("`")) {
            return Pattern.compile(".*[`]{1}.*[`]{1}.*").matcher(str).matches();
        }
        return false;
    }

    // Backticks lying inside link spans are masked and skipped.
    public static int indexOfCodeDelimiter(String str, SpannableStringBuilder spannableStringBuilder, SpannableStringBuilder spannableStringBuilder2) {
        int indexOf = str.indexOf("`");
        if (indexOf == -1) {
            return -1;
        }
        if (spannableStringBuilder.getSpans(spannableStringBuilder2.length() + indexOf, indexOf + 1 + spannableStringBuilder2.length(), URLSpan.class).length != 0) {
            return indexOfCodeDelimiter(new StringBuilder(str.substring(0, indexOf)).append("$").append(str.substring(indexOf + 1, str.length())).toString(), spannableStringBuilder, spannableStringBuilder2);
        } else if (spannableStringBuilder.getSpans(spannableStringBuilder2.length() + indexOf, indexOf + 1 + spannableStringBuilder2.length(), InlineLinkSpan.class).length != 0) {
            return indexOfCodeDelimiter(new StringBuilder(str.substring(0, indexOf)).append("$").append(str.substring(indexOf + 1, str.length())).toString(), spannableStringBuilder, spannableStringBuilder2);
        } else {
            return indexOf;
        }
    }

    @Override // markdown.FormattingRule
    public final SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i) {
        // spannableStringBuilder2 holds the text not yet scanned. spannableStringBuilder3 mirrors
        // the builder up to the scan point, with delimiters already removed, so its length is
        // always the current offset in the builder.
        String spannableStringBuilder2 = spannableStringBuilder.toString();
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
        while (true) {
            int indexOfCodeDelimiter = indexOfCodeDelimiter(spannableStringBuilder2, spannableStringBuilder, spannableStringBuilder3);
            if (indexOfCodeDelimiter == -1) {
                spannableStringBuilder3.append(spannableStringBuilder2.substring(0, spannableStringBuilder2.length()));
                return spannableStringBuilder;
            }
            spannableStringBuilder3.append(spannableStringBuilder2.substring(0, indexOfCodeDelimiter));
            int length = spannableStringBuilder3.length();
            String substring = spannableStringBuilder2.substring(indexOfCodeDelimiter + 1, spannableStringBuilder2.length());
            // The opening backtick is still in the builder, so it is appended briefly to keep the
            // mirror's length in step while the closing backtick is searched for.
            spannableStringBuilder3.append("`");
            int indexOfCodeDelimiter2 = indexOfCodeDelimiter(substring, spannableStringBuilder, spannableStringBuilder3);
            spannableStringBuilder3.delete(length, length + 1);
            // No closing backtick: the builder keeps the rest as it is, opening backtick included.
            if (indexOfCodeDelimiter2 == -1) {
                spannableStringBuilder3.append("`");
                spannableStringBuilder3.append(substring.substring(0, substring.length()));
                return spannableStringBuilder;
            }
            // Example: "a `b` c" opens at 2 and closes at builder index 4. Deleting index 2 gives
            // "a b` c", the spans cover 2 to 3 ("b"), and deleting index 3 leaves "a b c"; " c" is
            // scanned next.
            spannableStringBuilder.delete(spannableStringBuilder3.length(), spannableStringBuilder3.length() + 1);
            spannableStringBuilder3.append(substring.substring(0, indexOfCodeDelimiter2));
            spannableStringBuilder.setSpan(new CodeSpan(), length, spannableStringBuilder3.length(), 33);
            spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), length, spannableStringBuilder3.length(), 33);
            spannableStringBuilder.delete(spannableStringBuilder3.length(), spannableStringBuilder3.length() + 1);
            // Scanning resumes after the closing backtick, so code ranges never overlap.
            spannableStringBuilder2 = substring.substring(indexOfCodeDelimiter2 + 1, substring.length());
        }
    }
}
