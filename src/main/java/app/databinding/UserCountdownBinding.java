/*
 * Abstract binding for a user row with a countdown. It holds final references to a frame, an icon,
 * a badge, a CountdownTextView and a label, and public fields for a User, a subtitle, a Date and a
 * Deadline, with four abstract setters, one per field, left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import app.common.Deadline;

public abstract class UserCountdownBinding extends ViewDataBinding {
    public User user;
    public String subtitle;
    public Date date;
    public Deadline deadline;
    public final FrameLayout nameAndTeamIcon;
    public final AppCompatImageView badge;
    public final CountdownTextView timeView;
    public final ImageView icon;
    public final TextView labelView;

    public abstract void setDate(final Date date);

    public abstract void setDeadline(final Deadline deadline);

    public abstract void setSubtitle(final String subtitle);

    public abstract void setUser(final User user);

    public UserCountdownBinding(final Object bindingComponent, final View root, final FrameLayout nameAndTeamIcon, final ImageView icon, final AppCompatImageView badge, final CountdownTextView timeView, final TextView labelView) {
        // Passes 0 as the second superclass argument, like YearPickerBinding and unlike the 1
        // passed by DatePickerBinding.
        super(root, 0, bindingComponent);
        this.nameAndTeamIcon = nameAndTeamIcon;
        this.icon = icon;
        this.badge = badge;
        this.timeView = timeView;
        this.labelView = labelView;
    }
}
