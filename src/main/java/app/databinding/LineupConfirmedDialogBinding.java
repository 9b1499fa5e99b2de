/*
 * Abstract binding for a confirmed-lineup dialog, holding a
 * Starting11LineupConfirmedDialogFragment variable plus an image, a PartnerLogo view and a button,
 * which the constructor stores as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class LineupConfirmedDialogBinding extends ViewDataBinding {

    // variables
    public se.velrivik.pitch.ui.fragment.starting11.leaderboards.Starting11LineupConfirmedDialogFragment fragment;
    // views
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final se.velrivik.pitch.ui.custom.starting11.PartnerLogo partnerLogo;
    public final com.google.android.material.button.MaterialButton button;

    public LineupConfirmedDialogBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView ImageView, se.velrivik.pitch.ui.custom.starting11.PartnerLogo PartnerLogo, com.google.android.material.button.MaterialButton MaterialButton) {
        // A local field count of 0 leaves no slots, so no observable fields can be registered for
        // this binding.
        super(_root, 0, _bindingComponent);
                this.image = ImageView;
                this.partnerLogo = PartnerLogo;
                this.button = MaterialButton;
    }
}
