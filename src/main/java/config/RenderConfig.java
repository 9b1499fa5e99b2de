package config;

import quote.QuoteStyleConfig;

/** How the markdown rules render their text: the block quotes' style. */
public final class RenderConfig {
    public final QuoteStyleConfig quoteConfig;

    public RenderConfig(QuoteStyleConfig quoteConfig) {
        this.quoteConfig = quoteConfig;
    }
}
