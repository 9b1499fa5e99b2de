/*
 * Abstract binding that holds a title and a subtitle string. Subclasses implement the two setters
 * and decide how those values reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public TitleSubtitleBinding(final View root, final Object component) {
        super(root, 0, component);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
