package quote;

/** The style of the block quotes in markdown text. */
public final class QuoteStyleConfig {
    public QuoteStyle style;

    public QuoteStyleConfig(QuoteStyle style) {
        this.style = style;
    }

    /** The bar drawn beside each level of a quote: its colour, its width and the gap after it, in px. */
    public static final class QuoteStyle {
        public final int barColor;
        public final int barWidth;
        public final int gapWidth;

        public QuoteStyle(int barColor, int barWidth, int gapWidth) {
            this.barColor = barColor;
            this.barWidth = barWidth;
            this.gapWidth = gapWidth;
        }
    }
}
