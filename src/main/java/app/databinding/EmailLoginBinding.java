/*
 * Binds the email entry screen to a ForgotPasswordFragment handler and its EmailInputViewModel.
 * The email field is two-way bound to the view model's email LiveData, and the submit button is
 * enabled only while emailValid holds true. setVariable, the two observed LiveData slots and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then clears
 * those bits and refreshes only the views they cover, while click and text events come back
 * through numeric callback ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import adapters.ViewClickAdapters;
import app.listeners.ClickListener;
import callback.GeneratedTextCallback;
import app.onboarding2.ForgotPasswordFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.AppBindingAdapters;
import app.login.EmailInputViewModel;

public final class EmailLoginBinding extends ItemBaseBinding2
        implements ClickListener.ClickHandler, GeneratedTextCallback.TextHandler {

    public final ClickListener submitClickListener;

    public final GeneratedTextCallback emailActionCallback;

    public final ClickListener closeClickListener;

    public final InverseBindingListener emailAttrChanged;

    /**
     * Bit set of pending work: 0x1 emailValid changed, 0x2 email changed, 0x4 handler replaced,
     * 0x8 full rebind from invalidateAll; it is read and written under this object's lock.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.email_login_layout, 4);
        sparseIds.put(R.id.email_login_club_logo, 5);
        sparseIds.put(R.id.email_forgot_password_header, 6);
    }

    public EmailLoginBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, sparseIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private EmailLoginBinding(View root, DataBindingComponent component, Object[] objects) {
        super(component, root, 2,
                (MaterialButton) objects[3],
                (EditText) objects[2],
                (TextView) objects[6],
                (ImageView) objects[1],
                (ImageView) objects[5],
                (ConstraintLayout) objects[4]);
        // Writes the edited text back into the view model's email.
        emailAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Each link from handler to view model to email LiveData is null-checked, so with
                // no handler or view model the typed text is simply not written back.
                String text = BindingAdapters.getText((EditText) textField);
                ForgotPasswordFragment state = (ForgotPasswordFragment) handler;
                if (state != null) {
                    EmailInputViewModel viewModel = state.getViewModel();
                    if (viewModel != null) {
                        MutableLiveData<String> email = viewModel.email;
                        if (email != null) {
                            email.setValue(text);
                        }
                    }
                }
            }
        };
        // Any nonzero value keeps bindings pending; invalidateAll below then replaces it with the
        // full-rebind bit 0x8.
        mDirtyFlags = -1L;
        ((MaterialButton) submitButton).setTag(null);
        ((EditText) textField).setTag(null);
        ((ImageView) secondaryView).setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids are the callbackId values the handlers below receive: 1 dismisses, 3 submits,
        // and 2 belongs to the text callback, which is why onClick has no case for it.
        submitClickListener = new ClickListener(this, 3);
        emailActionCallback = new GeneratedTextCallback(this, 2);
        closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags with 0x8, which every mask tested in
            // executeBindings (0xd, 0xe, 0x8) includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 is emailValid, 1
        // is email; only fieldId 0 marks a slot dirty, any other id returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelEmail(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, as the handler; bit 0x4 makes the next pass re-read
        // both LiveData from the new handler's view model.
        if (62 == variableId) {
            handler = (ForgotPasswordFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                final ForgotPasswordFragment state = (ForgotPasswordFragment) handler;
                if (state != null) {
                    state.dismiss();
                }
                break;
            }
            case 3: {
                final ForgotPasswordFragment state = (ForgotPasswordFragment) handler;
                if (state != null) {
                    state.submit();
                }
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(int callbackId, CharSequence s) {
        // Ignores callbackId and the text itself: every event from the text callback calls submit,
        // the same action as the submit button.
        final ForgotPasswordFragment state = (ForgotPasswordFragment) handler;
        if (state != null) {
            state.submit();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ForgotPasswordFragment state = (ForgotPasswordFragment) handler;
        boolean viewModelEmailValid = false;
        String viewModelEmailValue = null;
        // 0xf covers every bit, so the view model is looked up whenever anything is dirty; a null
        // handler yields a null view model.
        if ((dirtyFlags & 0xfL) != 0) {
            EmailInputViewModel viewModel;
            if (state != null) {
                viewModel = state.getViewModel();
            } else {
                viewModel = null;
            }
            // 0xd is emailValid, handler or full rebind; re-registering slot 0 follows the current
            // view model's LiveData, and a missing LiveData or null value unboxes to false,
            // disabling submit.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData emailValid;
                if (viewModel != null) {
                    emailValid = viewModel.emailValid;
                } else {
                    emailValid = null;
                }
                updateLiveDataRegistration(0, emailValid);
                viewModelEmailValid = ViewDataBinding.safeUnbox(emailValid != null ? (Boolean) emailValid.getValue() : null);
            }
            // 0xe is email, handler or full rebind; a missing email LiveData leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData email;
                if (viewModel != null) {
                    email = viewModel.email;
                } else {
                    email = null;
                }
                updateLiveDataRegistration(1, email);
                if (email != null) {
                    viewModelEmailValue = (String) email.getValue();
                }
            }
        }
        // Example: after setVariable(62) the flags are 0x4, so button state and text are refreshed
        // but the 0x8 block is skipped and listeners are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {
            ((MaterialButton) submitButton).setEnabled(viewModelEmailValid);
            ViewClickAdapters.setOnClick((MaterialButton) submitButton, submitClickListener, viewModelEmailValid);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText((EditText) textField, viewModelEmailValue);
        }
        // Listeners are attached only on a full rebind, the first of which the constructor queues.
        if ((dirtyFlags & 0x8L) != 0) {
            AppBindingAdapters.setTextListener((EditText) textField, emailActionCallback);
            BindingAdapters.setTextAttrChanged((EditText) textField, emailAttrChanged);
            ((ImageView) secondaryView).setOnClickListener(closeClickListener);
        }
    }
}
