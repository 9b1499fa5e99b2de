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

    /**
     * The screen whose premium content the row offers (the video details screen's purchase row): a
     * tap on the row is the screen's premium content click.
     */
    public void setFragment(e50.PremiumContentListener fragment) {
        setImageSource(fragment == null ? null : fragment::onPremiumContentClick);
    }

    /** The picture of the row; the row's image loads from its subtitle. */
    public void setThumbnailUrl(String thumbnailUrl) {
        setSubtitle(thumbnailUrl);
    }

    /** The price of the content, shown in the row's watch-now line (its title). */
    public void setPrice(String price) {
        setTitle(price);
    }

    /** The row itself, which its screen shows or hides. */
    public View getContainer() {
        return getRoot();
    }
}
