package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.images.ImageSource;

/**
 * Base for a layout with an avatar image, a title and a subtitle. Subclasses implement the
 * setters.
 */
public abstract class AvatarTextBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public ImageSource imageSource;
    public String title;
    public String subtitle;

    public AvatarTextBinding(Object bindingComponent, View view,
            ImageView avatarView) {
        super(view, 0, bindingComponent);
        this.avatarView = avatarView;
    }

    public abstract void setImageSource(ImageSource imageSource);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
