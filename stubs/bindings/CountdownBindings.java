// Join: bindings.CountdownBindings is the app's countdown binding adapters (app.countdown.CountdownBindings) under another package.
package bindings;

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
}
