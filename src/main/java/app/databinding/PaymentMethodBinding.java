/*
 * Binds a payment-method card that switches between showing the saved method and editing it.
 * PaymentMethodDetails supplies edit-mode and payment-details LiveData. The details in turn supply
 * LiveData for the masked card number and for validity, and all of these are registered in
 * observation slots 0 to 4 so their changes set dirty bits through x(). n() turns dirty bits into
 * view updates and forwards the details, the selection listener and a selection-enabled flag to
 * the included item_payment_method binding, which also shares this binding's lifecycle owner,
 * rebind requests and pending-change checks. Clicks on edit, save and cancel return through
 * onClick, which sets edit mode or calls the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.TextViewAdapters;
import app.items.ItemClickListener;
import app.listeners.ClickListener;
import app.checkout.address.GssPaymentDetails;
import app.checkout.address.PaymentMethodDetails;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PaymentMethodBinding extends ShopItemPaymentMethodBinding implements ClickListener.ClickHandler {

    /**
     * The 13 matches the slot count passed to mapBindings. The 7 below is the slot from which the
     * constructor reads the included item_payment_method binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includedLayouts = {"item_payment_method"};
        sIncludes.a(0, new int[]{7},
                new int[]{R.layout.item_payment_method},
                includedLayouts);
        // Views reached only by id fill slots 8 to 12 and go straight to the base constructor, so
        // their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_top_edge, 8);
        sViewsWithIds.put(R.id.payment_title, 9);
        sViewsWithIds.put(R.id.payment_edit_save_barrier, 10);
        sViewsWithIds.put(R.id.payment_method_icon, 11);
        sViewsWithIds.put(R.id.payment_bottom_edge, 12);
    }

    // views
    public final ItemPaymentMethodBinding paymentMethodBinding;
    public final RelativeLayout mboundView4;
    // bits 0-4: observed live data, bit 5: click listener, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public PaymentMethodBinding(View root, DataBindingComponent parentComponent) {
        this(root, parentComponent, mapBindings(parentComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(View root, DataBindingComponent parentComponent, Object[] bindingComponents) {
        super(parentComponent, root
                , (TextView) bindingComponents[3]
                , (TextView) bindingComponents[1]
                , (TextView) bindingComponents[2]
                , (View) bindingComponents[12]
                , (Barrier) bindingComponents[10]
                , (ImageView) bindingComponents[11]
                , (TextView) bindingComponents[9]
                , (View) bindingComponents[8]
                , (TextView) bindingComponents[6]
                , (TextView) bindingComponents[5]
        );
        ((TextView) this.cancelButton).setTag(null);
        ((TextView) this.editButton).setTag(null);
        ((TextView) this.saveButton).setTag(null);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        this.paymentMethodBinding = (ItemPaymentMethodBinding) bindingComponents[7];
        if (this.paymentMethodBinding != null) {
            this.paymentMethodBinding.t_2 = this;
        }
        this.mboundView4 = (RelativeLayout) bindingComponents[4];
        this.mboundView4.setTag(null);
        ((TextView) this.cardNumberView).setTag(null);
        ((TextView) this.paymentMethodNameView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        u();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding also count, so the answer covers the whole card.
        if (this.paymentMethodBinding.t()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // A full rebind sets only bit 7 (0x80), which every mask in n() includes, and the
            // included binding gets the same request.
            mDirtyFlags = 0x80L;
        }
        this.paymentMethodBinding.u();
        super.z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object observable) {
        // The slots are: 0 masked number, 1 validity, 2 payment details, 3 edit mode, 4 edit mode
        // for the form. Each slot maps to dirty bit 1 << slot. Slots 3 and 4 both register the
        // LiveData returned by getEditMode().
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangePaymentDetailsValid(fieldId);
            case 2:
                return onChangePaymentDetails(fieldId);
            case 3:
                return onChangeEditMode(fieldId);
            case 4:
                return onChangeFormEditMode(fieldId);
        }
        return false;
    }

    public final boolean onChangeEditMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFormEditMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentDetailsValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 sets the selection listener (bit 5, which is only passed on to the included binding),
        // and 189 sets the view model (bit 6). Other ids return false.
        if (22 == variableId) {
            this.onPaymentMethodSelected = (ItemClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            m(22);
            z();
        } else if (189 == variableId) {
            setViewModel((PaymentMethodDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(PaymentMethodDetails ViewModel) {
        // Bit 6 is in every mask that reads LiveData, so a new view model has all its LiveData
        // fetched and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        m(189);
        super.z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickListener onPaymentMethodSelected = (ItemClickListener) this.onPaymentMethodSelected;
        PaymentMethodDetails viewModel = (PaymentMethodDetails) this.viewModel;
        boolean cancelVisible = false;
        LiveData paymentDetailsData;
        boolean hasPaymentDetails;
        boolean editMode;
        boolean notEditMode;
        boolean formVisible;
        boolean saveVisible;
        GssPaymentDetails paymentDetails;
        // 0xdf is every bit except 0x20, so a change to only the selection listener skips all
        // LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc5 is full rebind, view model, details or masked number. The details LiveData is
            // re-read and re-registered in slot 2 here.
            if ((dirtyFlags & 0xc5L) != 0) {
                if (viewModel != null) {
                    paymentDetailsData = viewModel.getPaymentDetails();
                } else {
                    paymentDetailsData = null;
                }
                updateLiveDataRegistration(2, paymentDetailsData);
                if (paymentDetailsData != null) {
                    paymentDetails = (GssPaymentDetails) paymentDetailsData.getValue();
                } else {
                    paymentDetails = null;
                }
                hasPaymentDetails = paymentDetails != null;
                // Markers record whether details exist: 0x800 or 0x400 for the name under 0xc4,
                // and 0x8000 or 0x4000 for the masked number under 0xc5. Later blocks test these
                // markers instead of checking null again.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (hasPaymentDetails) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (hasPaymentDetails) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasPaymentDetails = false;
                paymentDetailsData = null;
                paymentDetails = null;
            }
            // 0xce is the view-model bits plus edit mode, details and validity, which together are
            // the inputs of the cancel button. 0x1000 marks editing and 0x2000 marks not editing.
            long editModeFlags = dirtyFlags & 0xceL;
            if (editModeFlags != 0) {
                LiveData editModeData;
                if (viewModel != null) {
                    editModeData = viewModel.getEditMode();
                } else {
                    editModeData = null;
                }
                updateLiveDataRegistration(3, editModeData);
                // safeUnbox turns a missing or null edit-mode value into false, so a card without
                // a view model shows as not editing.
                editMode = ViewDataBinding.safeUnbox(editModeData != null ? (Boolean) editModeData.getValue() : null);
                notEditMode = !editMode;
                if (editModeFlags != 0) {
                    if (notEditMode) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                saveVisible = (dirtyFlags & 0xc8L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(notEditMode)) : false;
            } else {
                editMode = false;
                notEditMode = false;
                saveVisible = false;
            }
            // 0xd0 drives only the form container; it reads the same edit-mode LiveData but
            // through slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData formEditModeData;
                if (viewModel != null) {
                    formEditModeData = viewModel.getEditMode();
                } else {
                    formEditModeData = null;
                }
                updateLiveDataRegistration(4, formEditModeData);
                formVisible = ViewDataBinding.safeUnbox(formEditModeData != null ? (Boolean) formEditModeData.getValue() : null);
            } else {
                formVisible = false;
            }
        } else {
            formVisible = false;
            saveVisible = false;
            editMode = false;
            notEditMode = false;
            hasPaymentDetails = false;
            paymentDetailsData = null;
            paymentDetails = null;
        }

        String maskedNumber;
        boolean cancelAlwaysVisible;
        String paymentMethodName;
        // 0x9800 is set when details exist for the number (0x8000), details exist for the name
        // (0x800), or editing is on (0x1000). If only edit mode or validity changed, the first
        // block skipped the details, so they are read again here.
        if ((dirtyFlags & 0x9800L) != 0) {
            if (viewModel != null) {
                paymentDetailsData = viewModel.getPaymentDetails();
            }
            updateLiveDataRegistration(2, paymentDetailsData);
            if (paymentDetailsData != null) {
                paymentDetails = (GssPaymentDetails) paymentDetailsData.getValue();
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                LiveData maskedNumberData;
                if (paymentDetails != null) {
                    // The masked number is a LiveData held as the value of another LiveData. The
                    // inner one is registered in slot 0, so changes to the number set bit 0
                    // directly.
                    maskedNumberData = (androidx.lifecycle.MutableLiveData) paymentDetails.getMaskedNumberLive().getValue();
                } else {
                    maskedNumberData = null;
                }
                updateLiveDataRegistration(0, maskedNumberData);
                if (maskedNumberData != null) {
                    maskedNumber = (String) maskedNumberData.getValue();
                } else {
                    maskedNumber = null;
                }
            } else {
                maskedNumber = null;
            }
            // This starts true only while editing with no saved details.
            cancelAlwaysVisible = (dirtyFlags & 0x1000L) != 0 && paymentDetails == null;
            if ((dirtyFlags & 0x800L) != 0 && paymentDetails != null) {
                paymentMethodName = paymentDetails.displayName();
            } else {
                paymentMethodName = null;
            }
        } else {
            cancelAlwaysVisible = false;
            maskedNumber = null;
            paymentMethodName = null;
        }
        // Without details, the name and the number below become empty strings rather than null.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (!hasPaymentDetails) {
                paymentMethodName = "";
            }
        } else {
            paymentMethodName = null;
        }
        long editModeFlags = dirtyFlags & 0xceL;
        if (editModeFlags != 0) {
            // Not editing also forces cancel to be visible. That leaves 0x100 (editing with
            // details) as the only case where validity is read below.
            if (notEditMode) {
                cancelAlwaysVisible = true;
            }
            if (editModeFlags != 0) {
                if (cancelAlwaysVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            cancelAlwaysVisible = false;
        }
        long maskedNumberFlags = dirtyFlags & 0xc5L;
        if (maskedNumberFlags != 0) {
            if (!hasPaymentDetails) {
                maskedNumber = "";
            }
        } else {
            maskedNumber = null;
        }
        boolean paymentDetailsValid;
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                paymentDetailsData = viewModel.getPaymentDetails();
            }
            updateLiveDataRegistration(2, paymentDetailsData);
            paymentDetails = paymentDetailsData != null ? (GssPaymentDetails) paymentDetailsData.getValue() : paymentDetails;
            LiveData validData;
            if (paymentDetails != null) {
                validData = paymentDetails.getValidLive();
            } else {
                validData = null;
            }
            // Validity is registered in slot 1, so the cancel button is re-evaluated as the
            // entered details change.
            updateLiveDataRegistration(1, validData);
            paymentDetailsValid = ViewDataBinding.safeUnbox(validData != null ? (Boolean) validData.getValue() : null);
        } else {
            paymentDetailsValid = false;
        }
        long cancelFlags = dirtyFlags & 0xceL;
        if (cancelFlags != 0) {
            // Not editing means visible; editing without details means visible; editing with
            // details means visible only while getValidLive() holds true.
            cancelVisible = cancelAlwaysVisible ? true : paymentDetailsValid;
        }

        if (cancelFlags != 0) {
            BindingAdapters.setVisible((TextView) this.cancelButton, cancelVisible);
        }
        // The callbacks are final, so their listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            ((TextView) this.cancelButton).setOnClickListener(mCallback3);
            ((TextView) this.editButton).setOnClickListener(mCallback1);
            ((TextView) this.saveButton).setOnClickListener(mCallback2);
        }
        // Edit mode swaps the edit and save buttons and disables selection in the included item
        // while editing.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisible((TextView) this.editButton, notEditMode);
            BindingAdapters.setVisible((TextView) this.saveButton, editMode);
            this.paymentMethodBinding.setSelectionEnabled(notEditMode);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.paymentMethodBinding.setItemClickListener(onPaymentMethodSelected);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.paymentMethodBinding.setPaymentDetails(paymentDetails);
            TextViewAdapters.setText((TextView) this.paymentMethodNameView, paymentMethodName);
        }
        // formVisible is the raw edit-mode value, so the form in mboundView4 shows while editing.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setVisible(this.mboundView4, formVisible);
        }
        if (maskedNumberFlags != 0) {
            TextViewAdapters.setText((TextView) this.cardNumberView, maskedNumber);
        }
        this.paymentMethodBinding.o();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A null view model makes every click a no-op. Edit uses postValue, so observers see the
        // switch to edit mode later on the main thread rather than during this click.
        switch (sourceId) {
            case 1: {
                PaymentMethodDetails viewModel = (PaymentMethodDetails) this.viewModel;
                if (viewModel != null) {
                    viewModel.getEditMode().postValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                PaymentMethodDetails viewModel1 = (PaymentMethodDetails) this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onSaveClick();
                }
                break;
            }
            case 3: {
                PaymentMethodDetails viewModel2 = (PaymentMethodDetails) this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onCancelClick();
                }
                break;
            }
        }
    }
}
