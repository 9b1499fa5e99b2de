package markdown;

import android.text.SpannableStringBuilder;

/**
 * One markdown formatting rule, applied to a line of text. For each line the rule is asked
 * {@link #matches}; when it matches, {@link #hasFormatting} masks the escaped markers the rule
 * must skip, {@link #process} turns the markers into spans, and {@link #restoreEscapes} puts the
 * masked escapes back.
 */
public abstract class FormattingRule {
    /** The rule's flags; the rules of the app pass 0. */
    public final int flags;

    protected FormattingRule(int flags) {
        this.flags = flags;
    }

    /** Whether the line holds this rule's markers. */
    public abstract boolean matches(String str);

    /** Masks the escaped markers of the text; true when any was masked. */
    public abstract boolean hasFormatting(SpannableStringBuilder spannableStringBuilder);

    /** Formats the text (line [i]); returns the formatted builder. */
    public abstract SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i);

    /** Puts back the escapes that {@link #hasFormatting} masked. */
    public abstract void restoreEscapes(SpannableStringBuilder spannableStringBuilder);

    /**
     * Replaces every occurrence of [from] in the builder with [to], keeping the spans around it;
     * true when anything was replaced.
     */
    public static boolean replaceAll(SpannableStringBuilder spannableStringBuilder, String from, String to) {
        boolean replaced = false;
        int index = spannableStringBuilder.toString().indexOf(from);
        while (index != -1) {
            spannableStringBuilder.replace(index, index + from.length(), to);
            replaced = true;
            index = spannableStringBuilder.toString().indexOf(from, index + to.length());
        }
        return replaced;
    }
}
