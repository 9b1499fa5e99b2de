// Join: countdown.CountdownBindings is the app's countdown binding adapters (app.countdown.CountdownBindings) under another package, with the escape placeholders of the markdown rules (markdown.rules), which the first commit reaches through this class.
package countdown;

import android.widget.TextView;

import java.util.Date;

public final class CountdownBindings {
    private CountdownBindings() {
    }

    public static void setCountdown(TextView view, Date date, String format) {
        app.countdown.CountdownBindings.setCountdown(view, date, format);
    }

    public static void setDate(TextView view, Date date, String format) {
        app.countdown.CountdownBindings.setDate(view, date, format);
    }

    /** Stands in for an escaped marker ("\\*", "\\`") while a markdown rule works on a line; no text holds it. */
    public static String escapePlaceholder() {
        return "\uE000";
    }

    /** The second escape placeholder, for a rule that masks two markers at once ("\\_", "\\]"). */
    public static String secondEscapePlaceholder() {
        return "\uE001";
    }
}
