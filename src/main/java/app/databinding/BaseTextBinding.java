/*
 * Abstract data-binding holder that keeps six text views for subclasses to fill, plus a
 * CommentItem.ViewModelState slot that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class BaseTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AppCompatTextView footer;
    public CommentItem.ViewModelState viewModel;

    /**
     * Parameter names do not match the fields they fill: titleView becomes label, valueView
     * becomes title and valueSymbolView becomes value, while caption, subtitle and footer keep
     * their own names.
     */
    public BaseTextBinding(View view, AppCompatTextView titleView, AppCompatTextView captionView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView valueSymbolView, AppCompatTextView footerView, Object obj) {
        super(view, 0, obj);

        this.label = titleView;
        this.caption = captionView;
        this.subtitle = subtitleView;
        this.title = valueView;
        this.value = valueSymbolView;
        this.footer = footerView;
    }
}
