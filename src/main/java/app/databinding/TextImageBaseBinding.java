/*
 * Declares the six views of a row with title, subtitle, label and value texts, a thumbnail and an
 * icon, plus a nullable click handler variable that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    @Nullable
    public CommentItem.MatchEvent2 clickHandler;

    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    public TextImageBaseBinding(@Nullable Object d2, @NonNull View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView label, AppCompatTextView valueText, AppCompatImageView thumbnail, AppCompatImageView icon) {
        // No local observable slots are reserved. The constructor only stores the views, and its
        // parameter order differs from the field order, so callers must pass views in the
        // parameter order.
        super(d2, root, 0);
        this.label = label;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
