package se.velrivik.pitch.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ItemBindingCallbacks;
import java.util.List;

/**
 * The binding adapters ({@link BindingAdapters}) as the table rows and the e-mail login call
 * them: a row list's item binding and items, highlight, icon, visibility, badge and the text
 * field's action listener.
 */
public final class AppBindingAdapters {
    private AppBindingAdapters() {
    }

    /** Gives the list a row adapter for the one item binding. */
    public static void setItems(RecyclerView view, ItemBindingCallbacks itemBinding) {
        BindingAdapters.setItemBinding(view, itemBinding);
    }

    /** Shows the trend's entries (one row each) in the list. */
    public static void setTrend(RecyclerView view, List<?> trend) {
        BindingAdapters.setItems(view, trend);
    }

    public static void setHighlighted(View view, Boolean highlighted, Integer highlightColor, Integer defaultColor) {
        BindingAdapters.setHighlighted(view, highlighted);
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        BindingAdapters.setDrawable(view, drawable, null, null);
    }

    /** VISIBLE when visible is true; else INVISIBLE when keepSpace, GONE otherwise. */
    public static void setVisible(View view, Boolean visible, boolean keepSpace) {
        BindingAdapters.setVisibility(view, visible, keepSpace);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
                                 Integer width, Integer height, Boolean fit, Boolean centerCrop) {
        BindingAdapters.loadImage(view, url, placeholder, error, width, height, fit, centerCrop);
    }

    /** The field's keyboard action (done, send) goes to the listener. */
    public static void setTextListener(EditText view, TextView.OnEditorActionListener listener) {
        view.setOnEditorActionListener(listener);
    }
}
