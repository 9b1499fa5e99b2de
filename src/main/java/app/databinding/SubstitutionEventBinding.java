/*
 * Binds a match substitution event into a row of six text views that show the minute and both
 * player names on the home or away side. setVariable stores the event (id 89) and sets bit 1; id
 * 247 is accepted but is not stored. executeBindings clears the flags, reads the side, both
 * players and the minute from the event, formats the names and the minute text, and sets each
 * view's text and visibility. Views in the first group show when the side is not Away, and the
 * rest show when it is not Home.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.comments.CommentItem;
import player.PlayerInfo;
import events.Side;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.DisplayFormatter;

public final class SubstitutionEventBinding extends ItemBaseBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // 1: item, 4: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The substitution icon has no expression and is mapped into slot 7.
        sViewIdMap.put(se.velrivik.pitch.juarez.R.id.substitution, 7);
    }

    public SubstitutionEventBinding(View root, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewIdMap));
    }

    // Receives the views mapped once from the layout.
    private SubstitutionEventBinding(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        // Slots 4, 5, 6, 3, 2 and 1 become the superclass's six text fields in that order, and
        // slot 0 is the layout root.
        super(root, (AppCompatTextView) result[4], (AppCompatTextView) result[5], (AppCompatTextView) result[6], (AppCompatTextView) result[3], (AppCompatTextView) result[2], (AppCompatTextView) result[1], dataBindingComponent);
        AppCompatImageView substitutionIcon = (AppCompatImageView) result[7];
        this.homeMinutesText.setTag(null);
        this.homeNameText.setTag(null);
        this.awayMinutesText.setTag(null);
        this.awayNameText.setTag(null);
        ((ConstraintLayout) result[0]).setTag(null);
        this.yellowCardIcon.setTag(null);
        this.redCardIcon.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind, and it is covered by the mask 5 tested in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 89 stores the event and sets bit 1, id 247 returns true without setting any dirty
        // bit, and other ids return false.
        if (89 == variableId) {
            this.eventItem = (CommentItem.MatchEventModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(89);
            requestRebind();
        } else if (247 == variableId) {
            Side side = (Side) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentItem.MatchEventModel item = this.eventItem;
        // 5 is item (1) or full rebind (4).
        long itemDirtyFlags = dirtyFlags & 5L;
        String home = null;
        Side sideItem = null;
        boolean minutesText;
        String fName;
        String minutesArg;
        String gName;
        boolean homeNamePlayer;
        if (itemDirtyFlags != 0L) {
            PlayerInfo f;
            int minutes;
            PlayerInfo g;
            // A null event gives a null side, null players and minute 0.
            if (item != null) {
                sideItem = item.side;
                f = item.player;
                minutes = item.minute;
                g = item.otherPlayer;
            } else {
                f = null;
                g = null;
                minutes = 0;
            }
            // For example, Home gives true and false, so the first three views show and the last
            // three hide; Away does the reverse; a null side makes both true, so all six show.
            minutesText = sideItem != Side.Away;
            homeNamePlayer = sideItem != Side.Home;
            fName = DisplayFormatter.formatFullName(f);
            // Both minute strings come from the same event_minutes resource with the same minute,
            // read through two different views' Resources.
            minutesArg = this.awayNameText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(minutes));
            home = this.homeMinutesText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(minutes));
            gName = DisplayFormatter.formatFullName(g);
        } else {
            fName = null;
            gName = null;
            minutesArg = null;
            homeNamePlayer = false;
            minutesText = false;
        }
        // Texts and visibilities are written under the same mask that computed them, so the null
        // and false placeholders never reach the views.
        if (itemDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.homeMinutesText, home);
            BindingAdapters.bindVisibility(this.homeMinutesText, minutesText, false);
            // homeNameText receives the other player's name, and awayMinutesText and
            // yellowCardIcon receive the player's name.
            TextBindingAdapter.setText(this.homeNameText, gName);
            BindingAdapters.bindVisibility(this.homeNameText, minutesText, false);
            TextBindingAdapter.setText(this.awayMinutesText, fName);
            BindingAdapters.bindVisibility(this.awayMinutesText, minutesText, false);
            TextBindingAdapter.setText(this.awayNameText, minutesArg);
            // awayNameText, yellowCardIcon and redCardIcon share the second visibility flag.
            BindingAdapters.bindVisibility(this.awayNameText, homeNamePlayer, false);
            TextBindingAdapter.setText(this.yellowCardIcon, fName);
            BindingAdapters.bindVisibility(this.yellowCardIcon, homeNamePlayer, false);
            TextBindingAdapter.setText(this.redCardIcon, gName);
            BindingAdapters.bindVisibility(this.redCardIcon, homeNamePlayer, false);
        }
    }
}
