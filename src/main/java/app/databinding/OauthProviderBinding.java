/*
 * Binds an OauthProvider into a settings row that shows a logo, a name and either an action button
 * or a spacer. setVariable stores the provider (id 89) in cardView and sets bit 1. executeBindings
 * clears the flags under the lock, reads the logo URL, name and linked state, and shows the spacer
 * for a linked provider or the action button otherwise. Three layout views with no binding
 * expressions are mapped through the static id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.res.DrawableUtils;
import se.velrivik.pitch.model.entities.oauth.OauthProvider;
import se.velrivik.pitch.utils.BindingAdapters;

public final class OauthProviderBinding extends ProfileCardBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // 1: item, 2: full rebind
    public long mDirtyFlags = -1L;
    public final FrameLayout rootContainer;

    static {
        // Views without expressions are placed in slots 5, 6 and 7 of the mapped array.
        sViewIdMap.put(se.velrivik.pitch.juarez.R.id.flContainerSettingsIcon, 5);
        sViewIdMap.put(io.intercom.android.R.id.barrier, 6);
        sViewIdMap.put(io.intercom.android.R.id.divider, 7);
    }

    public OauthProviderBinding(View root, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewIdMap));
    }

    // Receives the views mapped once from the layout.
    private OauthProviderBinding(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        // Slots 6, 7 and 5 go to the barrier, divider and container fields; slot 1 is the icon,
        // slots 3 and 4 are the action button and spacer, and slot 2 is the name text.
        super(dataBindingComponent, root, (Barrier) result[6], (View) result[7], (FrameLayout) result[5], (AppCompatImageView) result[1], (ImageView) result[3], (ImageView) result[4], (TextView) result[2]);
        ((AppCompatImageView) this.iconView).setTag(null);
        ((ImageView) this.actionButton).setTag(null);
        ((ImageView) this.spacerView).setTag(null);
        // Slot 0 is the layout root FrameLayout.
        this.rootContainer = (FrameLayout) result[0];
        this.rootContainer.setTag(null);
        ((TextView) this.secondaryView).setTag(null);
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
            // Bit 2 is the full rebind, and it is covered by the mask 3 tested in executeBindings.
            this.mDirtyFlags = 2L;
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
        // Only id 89 is accepted; other ids return false.
        if (89 == variableId) {
            this.cardView = (OauthProvider) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // These defaults apply when the item is null: not linked, so the action button shows, the
        // spacer hides, and the name and logo are null.
        boolean itemLinked = false;
        int mActionButtonVisibility = 0;
        String itemLogoUrl = null;
        String itemName = null;
        int mSpacerViewVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OauthProvider item = (OauthProvider) this.cardView;
        // 3 is item (1) or full rebind (2).
        if ((3L & dirtyFlags) != 0L) {
            if (item != null) {
                itemLogoUrl = item.getLogoUrl();
                itemName = item.getName();
                itemLinked = item.getLinked();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (itemLinked) {
                    // Bits 8 and 32 (linked) or 4 and 16 (not linked) record the branch taken; the
                    // views use the visibilities computed below.
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
            // For example, linked true makes the spacer VISIBLE and the action button GONE, and
            // false does the reverse, so exactly one of the two is shown.
            mSpacerViewVisibility = itemLinked ? View.VISIBLE : View.GONE;
            mActionButtonVisibility = itemLinked ? View.GONE : View.VISIBLE;

        }

        if ((3L & dirtyFlags) != 0L) {
            AppCompatImageView icon = (AppCompatImageView) iconView;
            // The logo URL, which may be null, is passed to bindImageUrl together with Android's
            // ic_dialog_email drawable.
            BindingAdapters.bindImageUrl(icon, itemLogoUrl, null, DrawableUtils.getDrawable(icon.getContext(), android.R.drawable.ic_dialog_email), null, null, null, null);
            ((ImageView) actionButton).setVisibility(mActionButtonVisibility);
            ((ImageView) spacerView).setVisibility(mSpacerViewVisibility);
            // The provider name goes to secondaryView, the TextView from slot 2.
            TextBindingAdapter.setText((TextView) secondaryView, itemName);
        }
    }
}
