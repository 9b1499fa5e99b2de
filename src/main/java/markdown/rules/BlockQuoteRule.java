/*
 * Turns a line starting with "> " into a quoted block. The leading run of '>' and space characters
 * is counted into a nesting depth and blanked out with spaces. The whole line then gets a level
 * span, a bar span in the configured quote style, and a fixed left margin. The masking hooks do
 * nothing, so escapes are left alone by this rule.
 */
package markdown.rules;

import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;

import config.RenderConfig;

import markdown.FormattingRule;

import quote.QuoteStyleConfig;

import styles.QuoteBarSpan;
import styles.QuoteLevelSpan;

public final class BlockQuoteRule extends FormattingRule {
    /**
     * Style read from the render config when the rule is built, and passed to every bar span.
     */
    public final QuoteStyleConfig.QuoteStyle quoteStyle;

    @Override // markdown.FormattingRule
    public final void restoreEscapes(SpannableStringBuilder spannableStringBuilder) {
    }

    @Override // markdown.FormattingRule
    public final boolean hasFormatting(SpannableStringBuilder spannableStringBuilder) {
        return false;
    }

    public BlockQuoteRule(RenderConfig config) {
        super(0);
        this.quoteStyle = config.quoteConfig.style;
    }

    /**
     * A space is required after the first '>', so ">text" does not match, although process would
     * still count its depth.
     */
    @Override // markdown.FormattingRule
    public final boolean matches(String str) {
        return str.startsWith("> ");
    }

    @Override // markdown.FormattingRule
    public final SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i) {
        // Example: "> > hi" gives depth 2. The first '>' is counted and the inner loop skips the
        // space after it, then the same happens for the second '>', and the scan stops at 'h'. A
        // '>' directly after another ('>>') also counts as a level.
        String spannableStringBuilder2 = spannableStringBuilder.toString();
        int i2 = 0;
        int i3 = 0;
        // Count the nesting depth: each '>' (with following spaces) is one level.
        while (i2 < spannableStringBuilder2.length() && spannableStringBuilder2.charAt(i2) == '>') {
            i3++;
            do {
                i2++;
            } while (i2 < spannableStringBuilder2.length() && spannableStringBuilder2.charAt(i2) == ' ');
        }
        // A line with no leading '>' comes back untouched.
        if (i3 == 0) {
            return spannableStringBuilder;
        }
        int i4 = 0;
        while (i4 < spannableStringBuilder.length() && (spannableStringBuilder.charAt(i4) == '>' || spannableStringBuilder.charAt(i4) == ' ')) {
            i4++;
        }
        // Overwrites the prefix one character at a time with a space, so text length and
        // offsets stay the same.
        for (int i5 = 0; i5 < i4; i5++) {
            spannableStringBuilder.replace(i5, i5 + 1, " ");
        }
        // Flag 131105 is SPAN_EXCLUSIVE_EXCLUSIVE (33) plus priority 2 in the bits above
        // SPAN_PRIORITY_SHIFT, and 65569 is the same with priority 1, so getSpans lists the level
        // span ahead of the bar span. With plain 33, the margin span has no priority.
        spannableStringBuilder.setSpan(new QuoteLevelSpan(i3), 0, spannableStringBuilder.length(), 131105);
        spannableStringBuilder.setSpan(new QuoteBarSpan(i3, this.quoteStyle), 0, spannableStringBuilder.length(), 65569);
        // Indents every line of the block by 32 pixels, whatever the depth.
        spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(32), 0, spannableStringBuilder.length(), 33);
        return spannableStringBuilder;
    }
}
