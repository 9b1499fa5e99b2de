/*
 * Abstract base for a form-card binding that holds the card's views in final fields, which a
 * subclass constructor passes in. It declares setters for the checked, progress, count and
 * expanded state, and subclasses implement them. The one concrete setter, setMembershipTextRes,
 * stores a resource id and writes it straight into the caption view, without any dirty-bit
 * bookkeeping.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText secondaryInputField;
    @NonNull
    public final TextInputLayout secondaryInputLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * progress, count and selected are boxed and may be null, while expanded and checked are
     * primitives that default to false.
     */
    @Nullable
    public Float progress;

    public Integer count;

    public boolean expanded;

    public boolean checked;

    public Boolean selected;

    public FormFieldsBinding2(Object bindingComponent, View view, MaterialCardView cardView, TextInputLayout inputLayout, AppCompatEditText inputField, AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputLayout secondaryInputLayout, AppCompatEditText secondaryInputField, AppCompatImageView iconImage, ConstraintLayout rootLayout, AppCompatTextView captionText) {
        super( view, 1, bindingComponent);
        this.cardView = cardView;
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryInputLayout = secondaryInputLayout;
        this.secondaryInputField = secondaryInputField;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }

    public abstract void setChecked(boolean isChecked);

    public abstract void setProgress(@Nullable Float progress);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setExpanded(boolean isExpanded);

    /** The membership's name (a string resource, 0 for none), shown in the caption. */
    public int membershipTextRes;

    /**
     * The id is stored before any view check, so the field always holds the last value passed in.
     */
    public void setMembershipTextRes(int membershipTextRes) {
        this.membershipTextRes = membershipTextRes;
        if (captionText == null) return;
        // An id of 0 clears the caption instead of being looked up, since Android never uses 0 as
        // a valid resource id.
        if (membershipTextRes == 0) {
            captionText.setText(null);
        } else {
            captionText.setText(membershipTextRes);
        }
    }
}
