/*
 * Declares the views of a substitution row (photo, name and time) and the substitution model
 * variable for a subclass to bind. The constructor passes 0 local fields to ViewDataBinding, so
 * this layout observes no LiveData or observable fields, and substitution stays null until it is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.match.SubstitutionModel;
import se.velrivik.pitch.ui.custom.RoundedImageView;

public abstract class SubstitutionItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView photoView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView timeView;
    // variables
    public SubstitutionModel substitution;

    public SubstitutionItemBinding(@Nullable Object bindingComponent, @NonNull View root, RoundedImageView photoView, AppCompatTextView nameView, AppCompatTextView timeView) {
        super(root, 0, bindingComponent);
        this.photoView = photoView;
        this.nameView = nameView;
        this.timeView = timeView;
    }
}
