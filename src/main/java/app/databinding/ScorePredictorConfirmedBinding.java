/*
 * Binding base for the score predictor confirmation dialog: a close icon, a banner image and a
 * confirm button fixed at construction, plus the dialog fragment set later as a variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.scorePredictor.ScorePredictorConfirmedDialogFragment;

public abstract class ScorePredictorConfirmedBinding extends ViewDataBinding {
    /**
     * Not final, unlike the three views, because it is assigned after construction.
     */
    public ScorePredictorConfirmedDialogFragment fragment;
    public final AppCompatImageView closeIcon;
    public final ImageView banner;
    public final MaterialButton confirmButton;

    public ScorePredictorConfirmedBinding(Object bindingComponent, View root, AppCompatImageView
        closeIcon, ImageView banner, MaterialButton confirmButton) {
        super(root, 1,  bindingComponent);
        this.closeIcon = closeIcon;
        this.banner = banner;
        this.confirmButton = confirmButton;
    }
}
