/*
 * Fills a coach row from a Coach: an avatar loaded through BindingAdapters.loadShimmerImage, plus
 * full-name and position texts. setCoach, also reached through setVariable with id 27, stores the
 * coach and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the binding's lock, then pushes all three values when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dd.ShadowLayout;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Coach;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ShimmerImageView;

public final class CoachItemBinding2 extends CoachBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ShimmerImageView avatarImage;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers the avatar id from the io.intercom.android R class at slot 4, so mapBindings
        // finds that view by id and places it in bindings[4].
        sparseIntArray.put(io.intercom.android.R.id.avatar, 4);
    }

    public CoachItemBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 is the avatar image, 2 and 3
        // are the two texts handed to the superclass, and 4 is the view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CoachItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
        ShadowLayout shadowLayout = (ShadowLayout) bindings[4];
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ShimmerImageView shimmerImageView = (ShimmerImageView) bindings[1];
        this.avatarImage = shimmerImageView;
        shimmerImageView.setTag(null);
        this.fullNameText.setTag(null);
        this.positionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String fullName;
        String position;
        String imageRes;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Coach coach = this.coach;
        long coachDirty = dirty & 3;
        // A null coach yields nulls for all three values. These are still passed to the image
        // adapter and the text views whenever bit 1 or 2 is pending, so a row rebound to null
        // receives nulls rather than keeping its old values.
        if (coachDirty == 0 || coach == null) {
            fullName = null;
            position = null;
            imageRes = null;
        } else {
            fullName = coach.getFullName();
            position = coach.getPosition();
            imageRes = coach.getImageRes();
        }
        if (coachDirty != 0) {
            BindingAdapters.loadShimmerImage(this.avatarImage, imageRes);
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
            TextViewBindingAdapter.setText(this.positionText, position);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (27 != i) {
            // Ids other than 27 are refused with false and leave the coach unchanged.
            return false;
        }
        setCoach((Coach) obj);
        return true;
    }

    @Override
    public void setCoach(Coach coach) {
        this.coach = coach;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
