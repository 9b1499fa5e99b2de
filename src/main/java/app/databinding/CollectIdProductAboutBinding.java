/*
 * Binds a product's about section: an owner line built from the current user's name, the
 * authentication date, the product model and a styled description. Changes arrive as dirty bits:
 * 0x1 when the current-user LiveData changes, 0x2 when the description LiveData changes, 0x4 when
 * a new fragment is set as data, and 0x8 for a full invalidation. executeBindings takes and clears
 * the bits under the lock, then recomputes and writes only the views whose bits are set. Both
 * LiveData sources are registered again on each pass, and their changes come back through
 * onFieldChange, which sets the matching bits.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.TextAdapter;
import collectid.scan.CollectIdAuthInfo;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct;
import se.velrivik.pitch.ui.fragment.collectid.CollectIdProductAboutFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CollectIdProductAboutBinding extends IncludedItemBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public CollectIdProductAboutBinding(View root, DataBindingComponent bindingComponent) {
        int n = 5;
        // Maps five slots from the layout: slot 0 is the root ConstraintLayout and slots 1 to 4
        // are the four text views, which are handed to the base class by role.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, n, null, null);

        AppCompatTextView secondaryView = (AppCompatTextView)bindings[2];
        AppCompatTextView primaryView = (AppCompatTextView)bindings[4];
        AppCompatTextView titleView = (AppCompatTextView)bindings[1];
        AppCompatTextView subtitleView = (AppCompatTextView)bindings[3];
        super(bindingComponent, root, secondaryView, primaryView, titleView, subtitleView);

        // Clears the tags that mapBindings used to find these views.
        this.secondaryView.setTag(null);
        this.primaryView.setTag(null);
        ((View) this.tertiaryView).setTag(null);
        ((View) this.quaternaryView).setTag(null);

        ConstraintLayout root1 = (ConstraintLayout)bindings[0];
        root1.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be found from the view,
        // and invalidateAll then queues the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean valueUpdated = true;
        int retId = 62;
        // Only variable id 62 is accepted; any other id returns false and leaves the data
        // unchanged.
        if (retId != variableId) return false;

        this.data = (CollectIdProductAboutFragment)variable;

        synchronized (this) {
            // Bit 0x4 makes the next pass read the authentication info again and register the
            // description LiveData again, without touching the owner line.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(62);
        requestRebind();
        return valueUpdated;
    }

    /**
     * Sets bit 0x2 only for field id 0 and returns true, which asks for a rebind; any other field
     * id is ignored.
     */
    public final boolean onAuthenticationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long mPrevDirtyFlags;
        synchronized (this) {
            mPrevDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectIdProductAboutFragment data = (CollectIdProductAboutFragment) this.data;
        // 0x9 covers the user-changed bit and the full-refresh bit, so a new fragment on its own
        // (0x4) leaves the owner line as it was.
        long ownerFlags = 0x9L & mPrevDirtyFlags;
        boolean isDescriptionNull = true;
        String ownedByFormatted;

        // Owner: the current user's full name
        if (ownerFlags != 0L) {

            LiveData userFullNameLiveData = CurrentUser.currentUserState;

            // Registers the current-user LiveData as local field 0, so its changes come back
            // through case 0 of onFieldChange.
            updateLiveDataRegistration(0, userFullNameLiveData);

            User userFullNameValue;
            if (userFullNameLiveData != null) {
                userFullNameValue = (User) userFullNameLiveData.getValue();
            } else {
                userFullNameValue = null;
            }

            String userFullNameValueString = userFullNameValue != null ? userFullNameValue.getFullName() : null;

            // The name is formatted into R.string.collect_id_owned_by; when there is no user, a
            // null name is passed to the format.
            ownedByFormatted = ((AppCompatTextView) quaternaryView).getResources()
                    .getString(R.string.collect_id_owned_by, userFullNameValueString);
        } else {
            ownedByFormatted = null;
        }

        // 0xe means a description change, new data or a full refresh. For example, 0x2 on its own
        // re-reads only the description, while 0x4 or 0x8 also redoes the date and the model
        // through the 0xc check below.
        long descriptionFlags = 0xeL & mPrevDirtyFlags;
        String modelString;
        boolean isAuthenticatedOnNull;
        Spanned description;
        String authenticatedFormatted;

        // Description: data.description
        if (descriptionFlags != 0L) {
            if ((mPrevDirtyFlags & 0xcL) != 0L) {
                CollectIdAuthInfo modelAuthentication;
                if (data != null) {
                    modelAuthentication = (CollectIdAuthInfo) data.getViewModel();
                } else {
                    modelAuthentication = null;
                }

                CollectIdProduct authenticationProduct;
                String authenticationAuthenticatedOn;
                if (modelAuthentication != null) {
                    authenticationProduct = modelAuthentication.product;
                    authenticationAuthenticatedOn = modelAuthentication.authenticatedOn;
                } else {
                    authenticationAuthenticatedOn = null;
                    authenticationProduct = null;
                }

                modelString = authenticationProduct != null ? authenticationProduct.getModel() : null;
                authenticatedFormatted = ((AppCompatTextView) secondaryView).getResources()
                        .getString(R.string.collect_id_authenticated_on, authenticationAuthenticatedOn);
                // A null date is passed on as the hidden flag for the date line at the write step.
                isAuthenticatedOnNull = authenticationAuthenticatedOn == null;
            } else {
                isAuthenticatedOnNull = false;
                authenticatedFormatted = null;
                modelString = null;
            }

            LiveData description1;
            if (data != null) {
                description1 = data.description;
            } else {
                description1 = null;
            }

            // Registers the fragment's description LiveData as local field 1, whose changes reach
            // case 1 of onFieldChange.
            updateLiveDataRegistration(1, description1);

            if (description1 != null) {
                description = (Spanned) description1.getValue();
            } else {
                description = null;
            }
            // isDescriptionNull starts true, so a null LiveData or a null value is passed on as
            // hidden for the description view.
            if (description != null) {
                isDescriptionNull = false;
            }
        } else {
            isAuthenticatedOnNull = false;
            isDescriptionNull = false;
            description = null;
            authenticatedFormatted = null;
            modelString = null;
        }

        // The date and the model are written only on 0x4 or 0x8, which matches when they were
        // computed above.
        if ((mPrevDirtyFlags & 0xcL) != 0L) {
            TextAdapter.setText((AppCompatTextView) this.secondaryView, authenticatedFormatted);
            BindingAdapters.setHidden((AppCompatTextView) this.secondaryView, isAuthenticatedOnNull, false);
            TextAdapter.setText((AppCompatTextView) this.tertiaryView, modelString);
        }

        if (descriptionFlags != 0L) {
            TextAdapter.setText((AppCompatTextView) this.primaryView, description);
            BindingAdapters.setHidden((AppCompatTextView) this.primaryView, isDescriptionNull, false);
        }
        if (ownerFlags != 0L) {
            TextAdapter.setText((AppCompatTextView) this.quaternaryView, ownedByFormatted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        boolean pendingBinding;
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            pendingBinding = (mDirtyFlags != 0) ? Boolean.TRUE : Boolean.FALSE;
        }
        return pendingBinding;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs: any bits already pending are replaced by the full-refresh
            // bit 0x8, which recomputes every line anyway.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int field, Object object) {

        boolean mInsurance = false;
        switch (localFieldId) {
            case 0: {
                // Owner: the current user's LiveData
                if (field == 0) {
                    synchronized (this) {
                        // Bit 0x1 refreshes only the owner line on the next pass.
                        mDirtyFlags |= 0x1L;
                        mInsurance = true;
                    }
                }
                return mInsurance;
            }
            case 1: {
                // Description: data.description
                return onAuthenticationChanged(field);
            }
        }
        return mInsurance;
    }
}
