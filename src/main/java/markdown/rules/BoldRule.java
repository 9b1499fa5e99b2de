/*
 * Makes text between paired "**" or "__" delimiters bold. matches records, for each line, which
 * delimiter appears in pairs, using two flags. hasFormatting, process and restoreEscapes all read
 * those flags, so matches must run on the same line first. hasFormatting swaps the escapes "\*"
 * and "\_" for placeholders so they are not taken as delimiters, process applies spans through
 * DelimitedSpans, and restoreEscapes puts the escapes back.
 */
package markdown.rules;

import android.text.SpannableStringBuilder;

import countdown.CountdownBindings;

import delimiters.DelimitedSpans;

import java.util.regex.Pattern;

import markdown.FormattingRule;

public final class BoldRule extends FormattingRule {
    /**
     * Set by the most recent matches call that got past its pre-check; otherwise it keeps its
     * earlier value.
     */
    public boolean hasAsteriskBold;
    public boolean hasUnderscoreBold;
    public final BoldSpanFactory boldSpanFactory = new BoldSpanFactory();

    public BoldRule() {
        super(0);
    }

    @Override // markdown.FormattingRule
    public final void restoreEscapes(SpannableStringBuilder spannableStringBuilder) {
        if (this.hasAsteriskBold) {
            FormattingRule.replaceAll(spannableStringBuilder, CountdownBindings.escapePlaceholder(), "\\*");
        }
        if (this.hasUnderscoreBold) {
            FormattingRule.replaceAll(spannableStringBuilder, CountdownBindings.secondEscapePlaceholder(), "\\_");
        }
    }

    @Override // markdown.FormattingRule
    public final boolean hasFormatting(SpannableStringBuilder spannableStringBuilder) {
        boolean z;
        if (this.hasAsteriskBold) {
            z = FormattingRule.replaceAll(spannableStringBuilder, "\\*", CountdownBindings.escapePlaceholder());
        } else {
            z = false;
        }
        // When both flags are set, both replacements run, because | does not short-circuit; the
        // result is true if either call reported true.
        return this.hasUnderscoreBold ? z | FormattingRule.replaceAll(spannableStringBuilder, "\\_", CountdownBindings.secondEscapePlaceholder()) : z;
    }

    @Override // markdown.FormattingRule
    public final boolean matches(String str) {
        // Cheap pre-check before the regexes. A line with neither doubled delimiter returns here,
        // leaving both flags as they were.
        if (!str.contains("**") && !str.contains("__")) {
            return false;
        }
        // Needs two separate "**" runs: "a **b** c" matches, "**b" does not. '.' does not cross
        // line breaks, so both runs must sit on one line of the text.
        this.hasAsteriskBold = Pattern.compile(".*[\\*]{2}.*[\\*]{2}.*").matcher(str).matches();
        boolean matches = Pattern.compile(".*[_]{2}.*[_]{2}.*").matcher(str).matches();
        this.hasUnderscoreBold = matches;
        return matches | this.hasAsteriskBold;
    }

    @Override // markdown.FormattingRule
    public final SpannableStringBuilder process(SpannableStringBuilder spannableStringBuilder, int i) {
        if (this.hasAsteriskBold) {
            // Asterisks are handled first; the underscore pass then runs on that result.
            spannableStringBuilder = DelimitedSpans.apply("**", spannableStringBuilder, this.boldSpanFactory);
        }
        return this.hasUnderscoreBold ? DelimitedSpans.apply("__", spannableStringBuilder, this.boldSpanFactory) : spannableStringBuilder;
    }
}
