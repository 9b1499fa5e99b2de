// Join: time.DateBindings is the app's date binding adapter (app.countdown.CountdownBindings.setDate) under another package.
package time;

import android.widget.TextView;

import java.util.Date;

public final class DateBindings {
    private DateBindings() {
    }

    public static void setDate(TextView view, Date date, String format) {
        app.countdown.CountdownBindings.setDate(view, date, format);
    }
}
