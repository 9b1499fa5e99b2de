/*
 * Binds the shop login dialog: email and password inputs with error text, a progress bar, action
 * buttons and an included shop_login_message layout. The fragment is set through setVariable.
 * executeBindings then takes the fragment's ShopLoginViewModel, registers its password-error,
 * email-error, user and loading LiveData under local field ids 0–3, and pushes their values into
 * the views. Changes to those LiveData come back through x, which sets the matching bit in
 * dirtyFlags for the next pass. Five ClickListener tags route button clicks into handleClick,
 * which dismisses, validates and submits a login, opens the forgot-password page, navigates to
 * profile editing or opens a message composer. The included child binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.intercom.android.sdk.Intercom;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.request.shop.LoginToShop;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.activity.DocumentViewerActivity;
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment;
import se.velrivik.pitch.utils.AppConfig;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.InputValidator;
import se.velrivik.pitch.utils.NavigationUtils;

import app.listeners.ClickListener;
import app.mainthread.MainThreadScheduler;
import app.mainthread.MainThreadSchedulers;
import app.navigation.FragmentNavigation;
import app.feed.ApiHolder;
import app.schedulers.SchedulerProvider;
import app.shop.LoginErrorHandler;
import app.shop.LoginSuccessHandler;
import app.shop.ShopLoginViewModel;
import app.singles.ObserveOnSingle;
import app.singles.SubscribeOnSingle;
import app.subscribers.SubscribeHelpers;
import app.text.StringChecks;

public final class ShopLoginFragmentBinding extends ShopLoginBindingBase implements ClickListener.ClickHandler {

    /**
     * Describes one include: slot 3 (the buttons layout) contains the shop_login_message layout,
     * mapped to binding slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts SHOP_LOGIN_INCLUDE = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps views without binding tags (toolbar, title, logo, input layout) to slots 11–14. This
     * class keeps no fields for them.
     */
    public static final SparseIntArray SHOP_LOGIN_VIEW_IDS;
    public final AppCompatImageButton closeButton;
    public final ClickListener dismissAndOpenProfileListener;
    public final ClickListener dismissListener;
    public final ClickListener forgotPasswordListener;
    public final ClickListener loginListener;
    public final ClickListener messageComposerListener;
    public final FrameLayout rootFrame;
    public final UserTitleBinding shopLoginMessageBinding;
    /**
     * Bits: 1 password error, 2 email error, 4 user, 8 loading (local fields 0–3), 16 fragment
     * variable, 32 full invalidate.
     */
    public long dirtyFlags;
    public final ContentLoadingProgressBar progressBar;

    static {
        String[] iArr = new String[1];
        iArr[0] = "shop_login_message";
        SHOP_LOGIN_INCLUDE.a(3, new int[]{10}, new int[]{R.layout.shop_login_message}, iArr);
        SHOP_LOGIN_VIEW_IDS = new SparseIntArray();
        SHOP_LOGIN_VIEW_IDS.put(io.intercom.android.R.id.toolbar, 11);
        SHOP_LOGIN_VIEW_IDS.put(com.facebook.stetho.R.id.title, 12);
        SHOP_LOGIN_VIEW_IDS.put(R.id.image_shop_logo, 13);
        SHOP_LOGIN_VIEW_IDS.put(R.id.layout_input, 14);
    }

    public ShopLoginFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Builds a 15-slot array. The included layout fills slot 10 with its own binding, and
        // slots 11–14 come from SHOP_LOGIN_VIEW_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, SHOP_LOGIN_INCLUDE, SHOP_LOGIN_VIEW_IDS));
    }

    private ShopLoginFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the four buttons (slots 8, 9, 6, 7), the buttons layout (slot 3)
        // and the email and password inputs (slots 4, 5).
        super(bindingComponent, root,
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (LinearLayout) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5]);
        this.dirtyFlags = -1;
        this.dismissAndOpenProfileButton.setTag(null);
        this.messageComposerButton.setTag(null);
        this.loginButton.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.buttonsLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Links the included binding to this one as its containing binding. The null check covers
        // a slot that mapBindings left empty.
        this.shopLoginMessageBinding = (UserTitleBinding) bindings[10];
        if (this.shopLoginMessageBinding != null) {
            this.shopLoginMessageBinding.mContainingBinding = this;
        }
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The tags 1–5 given here are the cases in handleClick: 1 dismiss, 2 login, 3 forgot
        // password, 4 dismiss and open profile, 5 message composer.
        this.dismissAndOpenProfileListener = new ClickListener(this, 4);
        this.loginListener = new ClickListener(this, 2);
        this.messageComposerListener = new ClickListener(this, 5);
        this.forgotPasswordListener = new ClickListener(this, 3);
        this.dismissListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // Case 0 (the password LiveData) is handled inline and sets bit 1, which
                // executeBindings tests with mask 49.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeEmailError(fieldId);
            case 2:
                return onChangeUser(fieldId);
            case 3:
                return onChangeLoading(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 62 (the fragment) is accepted; other ids return false.
        if (62 != variableId) {
            return false;
        }
        this.fragment = (ShopLoginDialogFragment) variable;
        synchronized (this) {
            // Bit 16 is part of every per-field mask (49, 50, 52, 56), so a new fragment re-reads
            // all four LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    public final boolean onChangeEmailError(int fieldId) {
        // A fieldId other than 0 is ignored and reported as unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeUser(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void handleClick(int click, View view) {
        switch (click) {
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialogFragment = this.fragment;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                return;
            case 2:
                ShopLoginDialogFragment loginFragment = this.fragment;
                if (loginFragment != null) {
                    ShopLoginViewModel viewModel = (ShopLoginViewModel) loginFragment.getViewModel();
                    // Both fields are read from the fragment's binding at click time.
                    // String.valueOf turns a null Editable into the text "null", which is not
                    // blank.
                    String email = String.valueOf(((ShopLoginBindingBase) loginFragment.getBinding()).emailInput.getText());
                    String password = String.valueOf(((ShopLoginBindingBase) loginFragment.getBinding()).passwordInput.getText());
                    // Posted before validation; false is posted below when the request is not
                    // sent.
                    viewModel.loading.postValue(Boolean.TRUE);
                    // the request is only sent when both fields pass validation
                    int emailValid = 1;
                    // valid becomes 1 only when the password is non-blank and emailValid is still
                    // 1. For example, a blank email with any password leaves valid at 0, so no
                    // request is made and loading is reset to false.
                    int valid = 0;
                    boolean emailBlank = StringChecks.isBlank(email);
                    // The view model's email LiveData carries the email error message, not the
                    // address; null clears the error shown on the field.
                    MutableLiveData<String> emailError = viewModel.email;
                    if (emailBlank) {
                        emailError.postValue(viewModel.getContext().getString(R.string.field_is_required));
                        emailValid = 0;
                    } else if (InputValidator.isValidEmail(email)) {
                        emailError.postValue(null);
                    } else {
                        emailError.postValue(viewModel.getContext().getString(R.string.invalid_email));
                        emailValid = 0;
                    }
                    boolean passwordBlank = StringChecks.isBlank(password);
                    MutableLiveData<String> passwordError = viewModel.password;
                    if (passwordBlank) {
                        passwordError.postValue(viewModel.getContext().getString(R.string.field_is_required));
                    } else {
                        passwordError.postValue(null);
                        valid = emailValid;
                    }
                    if (valid != 0) {
                        // The login request subscribes on the IO scheduler and is observed on the
                        // main thread. Its error and success handlers both receive the view model,
                        // and the subscription is stored under the key "login".
                        ApiHolder repository = app.shop.ViewModelGraphKt.getShopRepository(viewModel);
                        LoginToShop shop = new LoginToShop(email, password);
                        SubscribeOnSingle request = new SubscribeOnSingle(repository.api.loginToShop(shop), SchedulerProvider.IO);
                        MainThreadScheduler mainThread = MainThreadSchedulers.get();
                        viewModel.addSubscription("login", SubscribeHelpers.subscribe(new ObserveOnSingle(request, mainThread), new LoginErrorHandler(viewModel), new LoginSuccessHandler(viewModel)));
                    } else {
                        viewModel.loading.postValue(Boolean.FALSE);
                    }
                }
                return;
            case 3:
                Fragment Fragment2 = this.fragment;
                if (Fragment2 != null) {
                    // Without a context the document viewer cannot be started, so the click is
                    // ignored.
                    Context context = Fragment2.getContext();
                    if (context != null) {
                        AppConfig.Companion.getInstance().getShop();
                        // Opens the forgot-password page at a fixed address in the in-app document
                        // viewer.
                        DocumentViewerActivity.Launcher.start(context, "https://www.shop.example/uyebilgi/sifremiunuttum.aspx");
                    }
                }
                return;
            case 4:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialogFragment2 = this.fragment;
                if (dialogFragment2 != null) {
                    // The navigation controller is looked up from the dialog fragment itself, just
                    // after its dismiss call.
                    dialogFragment2.dismiss();
                    NavigationUtils.navigate(FragmentNavigation.findNavController(dialogFragment2), R.id.action_global_to_editProfile, null, 14);
                }
                return;
            case 5:
                ShopLoginDialogFragment fragment = this.fragment;
                if (fragment != null) {
                    Intercom.Companion.client().displayMessageComposer();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopLoginDialogFragment fragment = this.fragment;
        MutableLiveData<String> passwordError;
        MutableLiveData<String> emailError;
        LiveData<User> user = null;
        MutableLiveData<Boolean> loading;
        String emailText = null;
        String emailErrorValue = null;
        String passwordErrorValue = null;
        Boolean loadingBoolean = null;
        boolean loadingIsFalse = false;
        // Mask 63 covers all six bits; if none is set, only the child binding's
        // executeBindingsInternal below runs.
        if ((63 & dirtyFlags2) != 0) {
            ShopLoginViewModel viewModel;
            if (fragment != null) {
                viewModel = (ShopLoginViewModel) fragment.getViewModel();
            } else {
                viewModel = null;
            }
            if ((dirtyFlags2 & 49) != 0) {
                if (viewModel != null) {
                    passwordError = viewModel.password;
                } else {
                    passwordError = null;
                }
                // Registering the LiveData under id 0 makes its later changes come back through x
                // with localFieldId 0. Registering null drops any earlier observer for that id.
                updateLiveDataRegistration(0, passwordError);
                if (passwordError != null) {
                    passwordErrorValue = (String) passwordError.getValue();
                }
            }
            if ((dirtyFlags2 & 50) != 0) {
                if (viewModel != null) {
                    emailError = viewModel.email;
                } else {
                    emailError = null;
                }
                updateLiveDataRegistration(1, emailError);
                if (emailError != null) {
                    emailErrorValue = (String) emailError.getValue();
                }
            }
            if ((dirtyFlags2 & 52) != 0) {
                if (viewModel != null) {
                    user = viewModel.user;
                } else {
                    user = null;
                }
                // The same user LiveData is also handed to the included layout below, and the
                // user's email prefills the email input.
                updateLiveDataRegistration(2, user);
                User userValue = null;
                if (user != null) {
                    userValue = (User) user.getValue();
                }
                if (userValue != null) {
                    emailText = userValue.getEmail();
                }
            }
            if ((dirtyFlags2 & 56) != 0) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(3, loading);
                if (loading != null) {
                    loadingBoolean = (Boolean) loading.getValue();
                }
                // A null loading value unboxes to false, so loadingIsFalse is false only when
                // loading is true. Its negation is passed to setVisible.
                loadingIsFalse = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingBoolean));
            }
        }
        if ((dirtyFlags2 & 32) != 0) {
            this.dismissAndOpenProfileButton.setOnClickListener(this.dismissAndOpenProfileListener);
            this.messageComposerButton.setOnClickListener(this.messageComposerListener);
            this.loginButton.setOnClickListener(this.loginListener);
            this.forgotPasswordButton.setOnClickListener(this.forgotPasswordListener);
            this.closeButton.setOnClickListener(this.dismissListener);
        }
        if ((dirtyFlags2 & 56) != 0) {
            // The progress bar is visible only while loading holds true; a null or false value
            // hides it.
            BindingAdapters.setVisible(this.progressBar, !loadingIsFalse);
        }
        if ((dirtyFlags2 & 52) != 0) {
            // A null user LiveData, or a user with no value, clears the email input because
            // emailText stays null.
            this.shopLoginMessageBinding.setUserData(user);
            app.adapters.BindingAdapters.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags2 & 50) != 0) {
            // A null error value clears any error shown on the field.
            this.emailInput.setError(emailErrorValue);
        }
        if ((dirtyFlags2 & 49) != 0) {
            this.passwordInput.setError(passwordErrorValue);
        }
        // Runs on every pass, even when no bit here is set, so changes in the included layout are
        // applied together with this one.
        this.shopLoginMessageBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shopLoginMessageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which runs every branch in executeBindings through the
            // 32 in each mask. The included binding is invalidated as well.
            this.dirtyFlags = 32;
        }
        this.shopLoginMessageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so the LiveData it observes follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shopLoginMessageBinding.setLifecycleOwner(lifecycleOwner);
    }
}
