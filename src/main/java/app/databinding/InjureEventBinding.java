/*
 * Binds an injury event row whose text views form a home-side set and an away-side set.
 * setVariable stores the view model and sets bit 0, and u(), which the constructor calls, sets the
 * full-rebind bit 2. n() takes and clears the flags, then derives from the view model's side,
 * player and minute which set is visible, along with the minute and name strings. It writes the
 * fixed injury title and subtitle only on a full rebind, and writes texts and visibility whenever
 * bit 0 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapters;
import app.comments.CommentItem;
import player.PlayerInfo;
import events.Side;

import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.DisplayFormatter;

public final class InjureEventBinding extends BaseTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The injure view is put in slot 7 of the mapped array. The root layout sits in slot 0 and
        // the six text views in slots 1 to 6, all found through their layout tags.
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.injure, 7);
    }

    public InjureEventBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private InjureEventBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], dataBindingComponent);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        // Once every view is held in a field, its layout tag is cleared; the root view then
        // carries this binding under R.id.dataBinding, so the binding can be found from the view.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        this.caption.setTag(null);
        this.footer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean setVariable(final int n, final Object variable) {
        // Only id 89 stores data, setting bit 0 so that the next n() pass recomputes texts and
        // visibility. Ids other than 89 and 247 return false.
        if (89 == n) {
            this.viewModel = (CommentItem.ViewModelState) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.m(89);
            this.z();
        } else {
            if (247 != n) {
                return false;
            }
            final Side side = (Side) variable;
        }
        return true;
    }

    @Override
    public final void n() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CommentItem.ViewModelState viewModel = this.viewModel;
        // Mask 0x5 combines bit 0 (view model) with bit 2 (full rebind); either bit recomputes
        // every derived value below.
        final long n = flags & 0x5L;
        Side side = null;
        boolean notAway;
        boolean notHome;
        String fullName;
        String captionText;
        String labelText;
        if (n != 0L) {
            PlayerInfo playerInfo;
            int minute;
            // With a null view model the side and player are null and the minute is 0, so neither
            // side test excludes anything and both sets come out visible.
            if (viewModel != null) {
                side = viewModel.side;
                playerInfo = viewModel.player;
                minute = viewModel.minute;
            } else {
                playerInfo = null;
                minute = 0;
            }
            // Example: side Home gives notAway true and notHome false, so title, label and value
            // are bound with true while subtitle, caption and footer are bound with false. Side
            // Away is the mirror case.
            if (side != Side.Away) {
                notAway = true;
            } else {
                notAway = false;
            }
            if (side != Side.Home) {
                notHome = true;
            } else {
                notHome = false;
            }
            fullName = DisplayFormatter.formatFullName(playerInfo);
            // Caption and label both format event_minutes with the same minute; a minute of 37
            // yields the same text on both sides.
            captionText = this.caption.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(minute));
            labelText = this.label.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.event_minutes, Integer.valueOf(minute));
        } else {
            labelText = null;
            fullName = null;
            captionText = null;
            notHome = false;
            notAway = false;
        }
        // Title and subtitle receive constant strings, so they are written only when bit 2 is set,
        // never on a view-model-only change.
        if ((flags & 0x4L) != 0x0L) {
            final AppCompatTextView titleView = this.title;
            TextBindingAdapters.setText(titleView, titleView.getResources().getString(se.velrivik.pitch.juarez.R.string.injure));
            final AppCompatTextView subtitleView = this.subtitle;
            TextBindingAdapters.setText(subtitleView, subtitleView.getResources().getString(se.velrivik.pitch.juarez.R.string.injure));
        }
        if (n != 0L) {
            BindingAdapters.bindVisible(this.title, notAway);
            BindingAdapters.bindVisible(this.subtitle, notHome);
            // Value and footer both get the one formatted full name. Each bindVisibility call
            // passes false as its third argument.
            TextBindingAdapters.setText(this.label, labelText);
            BindingAdapters.bindVisibility(this.label, notAway, false);
            TextBindingAdapters.setText(this.value, fullName);
            BindingAdapters.bindVisibility(this.value, notAway, false);
            TextBindingAdapters.setText(this.caption, captionText);
            BindingAdapters.bindVisibility(this.caption, notHome, false);
            TextBindingAdapters.setText(this.footer, fullName);
            BindingAdapters.bindVisibility(this.footer, notHome, false);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.z();
    }

    /**
     * Every field change reports false, so no field change marks this binding dirty.
     */
    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        return false;
    }
}
