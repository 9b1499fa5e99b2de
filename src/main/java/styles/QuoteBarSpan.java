/*
 * Draws a block quote's bars in the leading margin: one slot of bar plus gap per level, with each
 * slot filled starting from x.
 */
package styles;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import quote.QuoteStyleConfig;

/** Draws one bar for each level of a block quote in the leading margin, in the quote style's colour. */
public final class QuoteBarSpan implements LeadingMarginSpan {
    public final int level;
    public final QuoteStyleConfig.QuoteStyle style;

    public QuoteBarSpan(int level, QuoteStyleConfig.QuoteStyle style) {
        this.level = level;
        this.style = style;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // For example, level 2 with a bar of 4 and a gap of 8 reserves 2 × 12 = 24 pixels.
        return level * (style.barWidth + style.gapWidth);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint also draws the text, so its style and colour are restored afterwards.
        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(style.barColor);
        for (int i = 0; i < level; i++) {
            // dir is -1 in right-to-left text, so the bars step leftward from x; min and max keep
            // each rectangle's left edge below its right.
            int left = x + dir * i * (style.barWidth + style.gapWidth);
            int right = left + dir * style.barWidth;
            c.drawRect(Math.min(left, right), top, Math.max(left, right), bottom, p);
        }
        p.setStyle(oldStyle);
        p.setColor(oldColor);
    }
}
