package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a background, icon, title and subtitle, given through the abstract setters; no
 * observable field slots are reserved.
 */
public abstract class IconTitleBinding extends ViewDataBinding {
    public Drawable icon;
    public final View background;
    public final ImageView iconView;
    public String subtitle;
    public final TextView subtitleView;
    public String title;
    public final TextView titleView;

    public IconTitleBinding(Object obj, View view, View view2, TextView textView, ImageView imageView, TextView textView2) {
        super(view, 0, obj);
        this.background = view2;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /** A loyalty mission row's value (its title), as the loyalty card's binding sets it. */
    public void setValueText(String valueText) {
        setTitle(valueText);
    }

    /** A loyalty mission row's description (its subtitle), as the loyalty card's binding sets it. */
    public void setDescription(String description) {
        setSubtitle(description);
    }
}
