package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickHandler;
import se.velrivik.pitch.juarez.R;

/**
 * Binds the forum topic screen (fragment_topic_details): a toolbar and the comments list. The
 * layout binds no expressions; the screen sets up both views itself and hands the comment
 * handlers over through the setters, each of which owns a bit in mDirtyFlags.
 */
public final class FeedItemBinding5 extends FeedItemBaseBinding {
    /**
     * Bits: 1 fragment, 2 comment click, 4 comments scroll, 8 comment delete, 16 full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    /** The screen (variable id 62), kept as a Fragment. */
    @Nullable
    public Fragment fragment;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root; the toolbar and the list are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FeedItemBinding5(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FeedItemBinding5(@NonNull View root, @NonNull DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only the screen has a generated variable id; the handlers come through their setters.
        if (62 == variableId) {
            this.setFragment((Fragment) value);
            return true;
        }
        return false;
    }

    public final void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void setCommentItemClickListener(@Nullable ItemClickHandler<?> commentItemClickListener) {
        this.commentItemClickListener = commentItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setCommentsScrollListener(@Nullable ItemClickHandler<?> commentsScrollListener) {
        this.commentsScrollListener = commentsScrollListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setCommentDeleteListener(@Nullable ItemClickHandler<?> commentDeleteListener) {
        this.commentDeleteListener = commentDeleteListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No LiveData is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only clears the pending bits.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
