package styles;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Inline code: the text on a light grey background (the monospace face is a TypefaceSpan beside it). */
public final class CodeSpan extends CharacterStyle {
    public static final int BACKGROUND = 0x1F000000;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.bgColor = BACKGROUND;
    }
}
