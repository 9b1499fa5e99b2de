package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The club's logo on the profile and gift cards (include_profile_card_club_logo): one image, shown
 * or hidden by its visible variable.
 */
public abstract class ClubLogoBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public boolean visible;

    public ClubLogoBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setVisible(boolean visible);

    /** The gift card's name for setVisible. */
    public void setLogoVisible(boolean visible) {
        setVisible(visible);
    }

    /** The register chat's profile card's name for setVisible: the logo shows on a premium member's card. */
    public void setPremium(boolean premium) {
        setVisible(premium);
    }

    /** The membership card's disabled look (variable 59), which the logo accepts and does not draw. */
    public void setIsDisabled(boolean isDisabled) {
        setVariable(59, isDisabled);
    }

    /** The premium label's name for setVisible. */
    public void setShowClubLogo(boolean visible) {
        setVisible(visible);
    }
}
