/*
 * Fills the leader card from a Starting11Participant and highlights the root by the selected flag.
 * setParticipant and setSelected store into the superclass fields, raise bit 1 or 2 and request a
 * rebind without notifying property ids; invalidateAll sets bit 4. executeBindings takes and
 * clears the bits under the lock, then redraws the participant's image and three labels, the
 * highlight, or both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * layout_s11_leaderboard_leader's binding: the season leaderboard's leader card (picture, leader
 * badge, name, points, place), highlighted while selected. Dirty bits: 1 participant, 2 selected,
 * 4 the full rebind.
 */
public final class LayoutS11LeaderboardLeaderBinding extends Starting11ParticipantBinding {

    public long dirtyFlags = -1L;

    public LayoutS11LeaderboardLeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 the root, 1 and 2 the images, 3 to 5 the labels, passed to the superclass
        // in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private LayoutS11LeaderboardLeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        imageOne.setTag(null);
        imageTwo.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4 so the first pass binds both the participant views and the highlight.
        invalidateAll();
    }

    @Override
    public void setParticipant(@Nullable Starting11Participant participant) {
        this.mParticipant = participant;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The participant is read once, so the image and the three labels all come from the same
        // object in this pass.
        Starting11Participant participant = mParticipant;
        // Mask 5 is participant (1) plus full (4); with a null participant each view is still
        // called, with null, rather than skipped.
        if ((flags & 5) != 0) {
            // Only the image URL is supplied; the other six loadImage arguments are null.
            BindingAdapters.loadImage(imageOne, participant != null ? participant.getImageUrl() : null, null, null, null, null, null, null);
            BindingAdapters.setText(labelOne, participant != null ? participant.getFullName() : null);
            BindingAdapters.setText(labelTwo, participant != null ? participant.pointsText() : null);
            BindingAdapters.setText(labelThree, participant != null ? participant.positionText() : null);
        }
        // Mask 6 is selected (2) plus full (4): after setSelected alone the flags are 2, 2 & 5 = 0
        // skips the texts and 2 & 6 = 2 updates the highlight; mSelected may be null here.
        if ((flags & 6) != 0) {
            BindingAdapters.setHighlighted(getRoot(), mSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 instead of OR-ing it in, since 4 already selects both branches.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
