// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.conversation.composer.textinput.TextInputManager): the chat's text input, which this build never shows.
package io.intercom.android.sdk.conversation.composer.textinput;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.intercom.composer.input.Input;

public class TextInputManager {
    private final StringBuilder sent = new StringBuilder();

    /** The icon of the named composer input: the chat has no composer icons in this build. */
    public static Drawable a(TextInputManager manager, String name, Context context) {
        return null;
    }

    /** Keeps the text that the input sends; no conversation receives it in this build. */
    public static void b(TextInputManager manager, Input input, CharSequence text) {
        manager.sent.append(text);
    }
}
