/*
 * Binds a SubscriptionPagerItem to an image view and to one included title layout. Setting
 * variable 89 or calling invalidateAll marks the item dirty; executeBindings then passes the item
 * to the included binding and its image resource to the image view. No LiveData is observed, so
 * only those two entry points lead to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SubscriptionPagerItemBinding extends RootBinding {

    /**
     * Sized to the three slots passed to mapBindings, with the included title layout in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; every pass that runs checks mask 0x3, so
     * either bit rewrites both views.
     */
    public long mDirtyFlags = -1L;
    public final SubscriptionPagerBinding mIncludedLayout;
    public final ImageView mImageView;

    static {
        String[] array = {"item_subscription_pager_title"};
        sIncludes.a(0, new int[]{2}, new int[]{se.velrivik.pitch.juarez.R.layout.item_subscription_pager_title}, array);
    }

    public SubscriptionPagerItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private SubscriptionPagerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Linking the include as contained by this binding ties its rebinds to this one;
        // invalidateAll calls into it, so the constructor throws if the slot is empty.
        mIncludedLayout = (SubscriptionPagerBinding) bindings[2];
        if (mIncludedLayout != null) {
            mIncludedLayout.mContainingBinding = this;
        }

        mImageView = (ImageView) bindings[1];
        mImageView.setTag(null);

        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Schedules the first pass, which binds the item that is current at that time.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh also rewrites its views.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            // Id 89 stores the item and sets bit 0x1; any other id returns false and leaves state
            // unchanged.
            this.subscriptionPagerItem = (SubscriptionPagerItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionPagerItem subscriptionPagerItem = (SubscriptionPagerItem) this.subscriptionPagerItem;
        int subscriptionPagerItemGetImgResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (subscriptionPagerItem != null) {
                // With a null item the resource id stays 0, and 0 is passed to setImageRes.
                subscriptionPagerItemGetImgResId = subscriptionPagerItem.getImgResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The included binding receives the item itself, null included, and reads its own
            // values from it.
            this.mIncludedLayout.setItem(subscriptionPagerItem);

            BindingAdapters.setImageRes(
                    this.mImageView,
                    subscriptionPagerItemGetImgResId
            );
        }
        // o() on the included binding is called on every pass, after its setter.
        this.mIncludedLayout.o();
    }

}
