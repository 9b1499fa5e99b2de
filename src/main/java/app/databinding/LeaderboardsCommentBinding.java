/*
 * Binds a leaderboard comment row. E routes variable 89 to the data model and 99 to the click
 * handler, and each setter sets one bit in mDirtyFlags; n later reads and clears those bits and
 * updates only the views they affect. Bit 1 marks a model change, bit 2 a handler change and bit 4
 * a full pass. The constructor's call to u sets bit 4, so the first n wires the button and fills
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.d_2;
import androidx.legacy.widget.Space;

import app.listeners.ClickListener;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.starting11.leaderboards.LeaderboardsComment;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LeaderboardsCommentBinding extends ItemBaseBinding2 implements ClickListener.ClickHandler {
    /**
     * Maps three view ids to slots 3, 4 and 5 of the array the constructor casts its views from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback90;
    /**
     * Starts at -1, every bit set, until u in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.iv_icon, 3);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tv_clubname, 4);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.space, 5);
    }

    public LeaderboardsCommentBinding(View root, d_2 bindingComponent) {
        this(root, bindingComponent, w(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private LeaderboardsCommentBinding(View root, d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (MaterialButton) bindings[2], (Space) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ((MaterialButton) this.secondView).setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((AppCompatTextView) this.commentTextView).setTag((Object) null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.mCallback90 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending model or handler bit is dropped; bit 4 alone
            // still makes n refresh both the text (mask 5) and the listener.
            this.mDirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No observed fields are tracked here, so it reports no change for any field id.
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        if (89 == variableId) {
            this.dataModel = (LeaderboardsComment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            m(89);
            z();
            return true;
        } else if (99 != variableId) {
            // Any id other than 89 or 99 is declined with false.
            return false;
        } else {
            setHandler((app.handlers.ClickAction2) variable);
            return true;
        }
    }

    public final void setHandler(app.handlers.ClickAction2 Handler) {
        this.sixthView = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(99);
        z();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The handler is read from sixthView on each click, so a new handler only sets bit 2 and n
        // never rebinds the listener for it; callbackId is ignored because this row has a single
        // callback.
        app.handlers.ClickAction2 Handler = (app.handlers.ClickAction2) this.sixthView;
        if (Handler != null ? true : false) {
            Handler.onClick();
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        String emptyStateTextView;
        boolean emptyStateTextViewGone;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeaderboardsComment dataModel = (LeaderboardsComment) this.dataModel;
        // Mask 5 is bits 1 and 4, so the text is recomputed when the model changes or on a full
        // pass. A null model or a null display text sets the view's text to null and hides it; any
        // non-null text, even an empty one, leaves it shown.
        if ((dirtyFlags & 5) != 0) {
            if (dataModel == null) {
                emptyStateTextView = null;
            } else {
                emptyStateTextView = dataModel.getDisplayText(this.n.getContext());
            }
            if (emptyStateTextView == null) {
                emptyStateTextViewGone = true;
            } else {
                emptyStateTextViewGone = false;
            }
        } else {
            emptyStateTextView = null;
            emptyStateTextViewGone = false;
        }
        // The listener is attached only on a full pass, since mCallback90 is final and never needs
        // replacing.
        if ((dirtyFlags & 4) != 0) {
            ((MaterialButton) this.secondView).setOnClickListener(this.mCallback90);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.commentTextView, emptyStateTextView);
            se.velrivik.pitch.utils.BindingAdapters.setGone((AppCompatTextView) this.commentTextView, emptyStateTextViewGone);
        }
    }
}
