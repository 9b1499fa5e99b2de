/*
 * Turns backslash escapes into their literal characters: for each listed character, every
 * backslash followed by that character is replaced by the character alone. This rule leaves
 * hasFormatting and restoreEscapes empty, so it never masks anything and does all its work in
 * process.
 */
package markdown.rules;

import android.text.SpannableStringBuilder;

import markdown.FormattingRule;

public final class EscapeRule extends FormattingRule {
    public EscapeRule() {
        super(0);
    }

    @Override // markdown.FormattingRule
    public final void restoreEscapes(SpannableStringBuilder spannableStringBuilder) {
    }

    @Override // markdown.FormattingRule
    public final boolean hasFormatting(SpannableStringBuilder spannableStringBuilder) {
        return false;
    }

    @Override // markdown.FormattingRule
    public final boolean matches(String str) {
        // Any backslash qualifies, even one not followed by a listed character; process leaves
        // such a backslash in place.
        return str.contains("\\");
    }

    @Override // markdown.FormattingRule
    public final SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i) {
        // The Java literal "\\*" is two characters, a backslash and an asterisk, so "\*" in the
        // text becomes "*". Each call scans the whole builder.
        FormattingRule.replaceAll(spannableStringBuilder, "\\*", "*");
        FormattingRule.replaceAll(spannableStringBuilder, "\\_", "_");
        FormattingRule.replaceAll(spannableStringBuilder, "\\]", "]");
        FormattingRule.replaceAll(spannableStringBuilder, "\\[", "[");
        FormattingRule.replaceAll(spannableStringBuilder, "\\^", "^");
        FormattingRule.replaceAll(spannableStringBuilder, "\\]", "]");
        FormattingRule.replaceAll(spannableStringBuilder, "\\(", "(");
        FormattingRule.replaceAll(spannableStringBuilder, "\\)", ")");
        FormattingRule.replaceAll(spannableStringBuilder, "\\!", "!");
        FormattingRule.replaceAll(spannableStringBuilder, "\\`", "`");
        FormattingRule.replaceAll(spannableStringBuilder, "\\~", "~");
        FormattingRule.replaceAll(spannableStringBuilder, "\\.", ".");
        FormattingRule.replaceAll(spannableStringBuilder, "\\-", "-");
        return spannableStringBuilder;
    }
}
