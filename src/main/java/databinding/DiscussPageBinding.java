/*
 * Binds a forum page's topics list to its fragment. Setting variable 62 stores the fragment, and
 * executeBindings gives the list the fragment's combined adapter and submits the current value of
 * the model's feeds LiveData. The dirty bits record what changed: 0x1 the observed feeds (local
 * field 0), 0x2 the fragment, 0x4 a full rebind from invalidateAll. Setters and field callbacks
 * only set bits. executeBindings reads and clears the bits under the object's lock, then runs only
 * the steps those bits select.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.ItemBindingBase;
import app.topic.DiscussPageFragment;
import app.ui.custom.ElementsListViewKt;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.ElementsListView;

/**
 * The binding of a forum page (fragment_discuss_page, DiscussPageFragment): its topics list shows the
 * forum's topics ({@code model.feedsLiveData}) through the page's adapter ({@code combinedAdapter}).
 */
public final class DiscussPageBinding extends ItemBindingBase {

    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final ElementsListView topicsList;
    public DiscussPageFragment fragment;

    public DiscussPageBinding(View view, DataBindingComponent bindingComponent) {
        // Two views are mapped: index 0 is the root and index 1 the topics list.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private DiscussPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 1, bindingComponent);
        ((View) bindings[0]).setTag(null);
        topicsList = (ElementsListView) bindings[1];
        topicsList.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** 62: the page's fragment. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable is not handled here.
        if (variableId != 62) return false;
        fragment = (DiscussPageFragment) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
        return true;
    }

    /** Local field 0: the forum's topics. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 marks the feeds dirty; other changes are reported
        // unhandled.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DiscussPageFragment page = fragment;
        // Mask 6 is 0x2|0x4, so the adapter is applied again after a fragment change or a full
        // rebind, and skipped while no fragment is set.
        if ((flags & 6L) != 0 && page != null) {
            ElementsListViewKt.applyItemBindingRegistry(topicsList, page.getCombinedAdapter());
        }
        // Mask 7 covers all three bits, so any change re-reads the feeds. For example, a feeds
        // update sets only 0x1, which skips the adapter step but passes here.
        if ((flags & 7L) != 0) {
            LiveData<? extends java.util.List<?>> topics = page == null ? null : page.getModel().getFeedsLiveData();
            // Registering the LiveData found on this pass keeps the observer on the model's
            // current LiveData; null drops the previous observation.
            updateLiveDataRegistration(0, topics);
            // With no fragment, or no value posted yet, null is submitted.
            ElementsListViewKt.submitItems(topicsList, topics == null ? null : topics.getValue());
        }
    }
}
