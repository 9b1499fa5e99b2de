package se.velrivik.pitch.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.AdModel;
import java.util.Date;
import se.velrivik.pitch.googleads.webview.AdWebView;

/**
 * The binding adapters ({@link BindingAdapters}) as the list rows' bindings call them, with the
 * few row helpers (ad slot, strike-through, empty tier) only they use.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setGone(View view, Boolean gone) {
        BindingAdapters.setGone(view, gone);
    }

    /** VISIBLE when visible is true; else INVISIBLE when keepSpace, GONE otherwise. */
    public static void setVisible(View view, Boolean visible, boolean keepSpace) {
        BindingAdapters.setVisibility(view, visible, keepSpace);
    }

    public static void setHidden(View view, Boolean hidden, boolean keepSpace) {
        BindingAdapters.setHidden(view, hidden, keepSpace);
    }

    public static void setHighlighted(View view, Boolean highlighted) {
        BindingAdapters.setHighlighted(view, highlighted);
    }

    public static void setDate(TextView view, Date date, String pattern12, String pattern24, String pattern) {
        BindingAdapters.setDate(view, date, pattern12, pattern24, pattern);
    }

    public static void setCount(TextView view, Number count) {
        BindingAdapters.setCount(view, count);
    }

    public static void setFormattedText(TextView view, String text, Boolean html) {
        BindingAdapters.setFormattedText(view, text, html);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        BindingAdapters.loadImage(view, url, placeholder, error);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
                                 Integer width, Integer height, Boolean fit, Boolean centerCrop) {
        BindingAdapters.loadImage(view, url, placeholder, error, width, height, fit, centerCrop);
    }

    public static void setDrawable(ImageView view, Drawable drawable, Integer tint, Float alpha) {
        BindingAdapters.setDrawable(view, drawable, tint, alpha);
    }

    /** A view that shows no image of its own takes the drawable as its background. */
    public static void setDrawable(View view, Drawable drawable, Integer tint, Float alpha) {
        view.setBackground(drawable);
    }

    /** Strikes the text through (a price that no longer holds) when strikeThrough is true. */
    public static void setStrikeThrough(TextView view, boolean strikeThrough) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(strikeThrough ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** A text with nothing to show (no tier yet) is taken out of the layout. */
    public static void setEmptyState(TextView view, boolean empty) {
        BindingAdapters.setGone(view, empty);
    }

    /** Makes the row's ad slot ready to show an ad page: scripts on, its own background. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupAdView(AdWebView view) {
        view.getSettings().setJavaScriptEnabled(true);
        view.setBackgroundColor(0);
    }

    /** Shows the ad slot when the ad service loaded an ad for it, else takes it out of the layout. */
    public static void bindAd(AdWebView view, AdModel.AdLoadResult result) {
        BindingAdapters.setVisible(view, result instanceof AdModel.AdLoadResult.Loaded);
    }
}
