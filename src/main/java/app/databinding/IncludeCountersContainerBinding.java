/*
 * Shows two live counts on the card's buttons by observing LiveData taken from the counters
 * container. setCounters stores the container and sets bit 0x4. executeBindings then registers the
 * likes LiveData in slot 0 and the comments LiveData in slot 1 and writes their current values. A
 * later change to either comes back through onFieldChange as bit 0x1 or 0x2, so only that button
 * is rewritten.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.CountersContainer;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The counter row of a feed card (include_counters_container): the like count on the first
 * button and the comment count on the second, each following its LiveData.
 */
public final class IncludeCountersContainerBinding extends CountersBinding {

    /** Bits: 0x1 like count, 0x2 comment count, 0x4 counters, 0x8 full rebind. */
    public long dirtyFlags = -1L;

    public IncludeCountersContainerBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeCountersContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (LinearLayout) bindings[0], (MaterialButton) bindings[2]);
        this.buttonOne.setTag(null);
        this.container.setTag(null);
        this.buttonTwo.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The container comes only through setCounters, and this generic variable call accepts no
        // id.
        return false;
    }

    @Override
    public void setCounters(CountersContainer counters) {
        this.counters = counters;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field 0) from slot 0 or slot 1 are handled.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CountersContainer counters = this.counters;
        // 0xd covers likes, counters or a full rebind. After a comments change alone the flags are
        // 0x2, and 0x2 & 0xd is 0, so this block is skipped, while 0x2 & 0xe still runs the next
        // one.
        if ((flags & 0xdL) != 0L) {
            LiveData<Long> likes = counters != null ? counters.getLikes() : null;
            // Registering the current LiveData replaces the previous one in slot 0. With null the
            // slot is left unobserved and the button gets a null count.
            updateLiveDataRegistration(0, likes);
            BindingAdapters.setCount(buttonOne, likes != null ? likes.getValue() : null);
        }
        if ((flags & 0xeL) != 0L) {
            LiveData<Long> comments = counters != null ? counters.getCommentsCount() : null;
            updateLiveDataRegistration(1, comments);
            BindingAdapters.setCount(buttonTwo, comments != null ? comments.getValue() : null);
        }
    }
}
