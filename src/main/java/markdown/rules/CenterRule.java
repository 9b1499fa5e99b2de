/*
 * Centers a line written as "[text]": the brackets are removed and a centering span covers what
 * remains. hasFormatting masks the escape "\]" with the second placeholder, and restoreEscapes
 * puts it back.
 */
package markdown.rules;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;

import countdown.CountdownBindings;

import markdown.FormattingRule;

public final class CenterRule extends FormattingRule {
    public CenterRule() {
        super(0);
    }

    @Override // markdown.FormattingRule
    public final void restoreEscapes(SpannableStringBuilder spannableStringBuilder) {
        FormattingRule.replaceAll(spannableStringBuilder, CountdownBindings.secondEscapePlaceholder(), "\\]");
    }

    @Override // markdown.FormattingRule
    public final boolean hasFormatting(SpannableStringBuilder spannableStringBuilder) {
        return FormattingRule.replaceAll(spannableStringBuilder, "\\]", CountdownBindings.secondEscapePlaceholder());
    }

    @Override // markdown.FormattingRule
    public final boolean matches(String str) {
        // The shortest match is "[]", which process turns into empty text.
        return str.startsWith("[") && str.endsWith("]");
    }

    @Override // markdown.FormattingRule
    public final SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i) {
        // The first delete shortens the text before length() is read, so the second delete removes
        // the real last character. For example, "[Hi]" becomes "Hi", and the span covers 0 to 2.
        spannableStringBuilder.delete(0, 1).delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        spannableStringBuilder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannableStringBuilder.length(), 33);
        return spannableStringBuilder;
    }
}
