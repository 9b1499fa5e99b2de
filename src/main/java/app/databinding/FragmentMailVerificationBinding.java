/*
 * Binds the mail verification screen's views to a MailVerificationFragment and its
 * EmailVerificationViewModel, and turns clicks into view model work. A LiveData change reported
 * through x(), or a new fragment set through E(), sets a bit in dirtyFlags. n() then takes and
 * clears those bits under the lock, recomputes only the values whose mask is hit and pushes them
 * into the views. u() seeds the 0x80 bit so the next n() installs the listeners and fills every
 * view. Clicks arrive in handleClick by numeric type, and edits in the e-mail field flow back into
 * emailInput through textChangeCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.adapters.TextViewBindings;
import app.async.Operation;
import app.callbacks.ConsumerAdapter;
import app.common.ViewModelAction;
import app.feed2.UiActionRunnable;
import app.feed.AuthRepository;
import app.functions.NoOpCallbacks;
import app.listeners.ClickListener;
import app.schedulers.SchedulerProvider;
import app.schedulers.WorkScheduler;
import app.screenargs.OrderVerificationState;
import app.subscriptions.SubscribeHelper;
import app.tasks.ChainedTask;
import app.tasks.ObservingTask;
import app.tasks.PeekingTask;
import app.tasks.ResultIgnoringTask;
import app.feed.SwitchingRunnable;
import emailverification.ChangeEmailAction;
import emailverification.DismissAction;
import emailverification.EmailVerificationViewModel;
import emailverification.ErrorHandler;
import emailverification.ResendErrorHandler;
import emailverification.ResendSuccessHandler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.ui.fragment.settings.MailVerificationFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class FragmentMailVerificationBinding
        extends MailVerificationBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids that have no binding field to slots 11 to 13 of the 14-slot bindings
     * array; the constructor never casts these slots.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.rlHeaderLayout, 11);
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.rlBottomLayout, 12);
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.ivBigLetter, 13);
    }

    /**
     * Each ClickListener carries the type number that handleClick switches on, set in the
     * constructor: 1 navigation, 2 resend, 3 change e-mail, 4 send e-mail.
     */
    public final ClickListener navigationListener;
    public final ClickListener changeEmailListener;
    public final MaterialButton resendButton;
    public final ClickListener resendListener;
    public final MaterialButton sendEmailButton;
    public final ClickListener sendEmailListener;
    /**
     * Bits are 0x1 email, 0x2 sendButtonVisible, 0x4 step, 0x8 emailInput, 0x10 emailValid, 0x20
     * loading, 0x40 fragment and 0x80 initial pass, always read and written under
     * synchronized(this). The -1 start is replaced with 0x80 by the u() call at the end of the
     * constructor.
     */
    public long dirtyFlags = -1; // -1 = all dirty

    /**
     * Installed on etEmailInput only during the 0x80 pass of n(), so it is attached once per u()
     * call.
     */
    public final androidx.databinding.f_2 textChangeCallback;

    /**
     * Delegates with an array of 14 slots keyed by viewIdToIndex; the private constructor casts
     * slots 0 through 10 from it.
     */
    public FragmentMailVerificationBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(view, bindingComponent,
                ViewDataBinding.w(bindingComponent, view, 14, null, viewIdToIndex));
    }

    private FragmentMailVerificationBinding(View view, androidx.databinding.d_2 bindingComponent,
            Object[] bindings) {
        // Slot 0 holds the root ScrollView and slots 3 and 5 the two MaterialButtons kept in this
        // class; the other cast slots go to the base class.
        super(bindingComponent, view,
                (AppCompatTextView) bindings[4],
                (AppCompatEditText) bindings[10],
                (FrameLayout) bindings[9],
                (LinearLayout) bindings[2],
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6]);
        // Each bound view is untagged, and afterwards only the root view carries this binding,
        // stored under R.id.dataBinding.
        this.ciInput.setTag(null);
        this.etEmailInput.setTag(null);
        this.flError.setTag(null);
        this.llStepLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.resendButton = (MaterialButton) bindings[3];
        this.resendButton.setTag(null);
        this.sendEmailButton = (MaterialButton) bindings[5];
        this.sendEmailButton.setTag(null);
        this.toolbar.setTag(null);
        this.tvChangeEmail.setTag(null);
        this.tvError.setTag(null);
        this.tvStepDescription.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // These type numbers must match the cases in handleClick; swapping two of them would route
        // a click to the other action.
        this.navigationListener = new ClickListener(this, 1);
        this.sendEmailListener = new ClickListener(this, 4);
        this.changeEmailListener = new ClickListener(this, 3);
        this.resendListener = new ClickListener(this, 2);
        // Writes the edited e-mail text back into the view model
        this.textChangeCallback = new androidx.databinding.f_2() {
            @Override
            public final void b() {
                // Runs on each edit; the text is dropped unless the fragment, its view model and
                // the emailInput LiveData are all present.
                String textAcquired = TextViewBindings.getTextString(
                        FragmentMailVerificationBinding.this.etEmailInput);

                MailVerificationFragment fragment =
                        FragmentMailVerificationBinding.this.fragment;
                if (fragment != null) {
                    EmailVerificationViewModel viewModel = fragment.getViewModel();
                    if (viewModel != null) {
                        androidx.lifecycle.MutableLiveData<String> emailInputLive = viewModel.emailInput;
                        if (emailInputLive != null) {
                            // LiveData.setValue must be called on the main thread.
                            emailInputLive.setValue(textAcquired);
                        }
                    }
                }
            }
        };

        // Marks the binding for a full first pass; see u().
        this.u();
    }

    /**
     * Called from x() for localFieldId 2, the step LiveData; only fieldId 0 counts as a change,
     * and it sets bit 0x4 so n() refreshes the step-driven views.
     */
    public final boolean onChangeStep(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * localFieldId 1: sets bit 0x2 so the send button's visibility is recomputed; any other
     * fieldId returns false and leaves the flags untouched.
     */
    public final boolean onChangeSendButtonVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * localFieldId 3: sets bit 0x8, which reloads the text of etEmailInput.
     */
    public final boolean onChangeEmailInput(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * localFieldId 4: sets bit 0x10 for the send button's enabled state.
     */
    public final boolean onChangeEmailValid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * localFieldId 5: sets bit 0x20 for the resend button's enabled state.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Dispatches on the type number given to each ClickListener; an unknown type does nothing, and
     * every branch stops when no fragment is bound yet.
     */
    @Override
    public final void handleClick(int type, View clickedView) {
        switch (type) {
            case 1: {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The navigation icon acts as back; nothing happens when the fragment has
                        // no activity.
                        activity.onBackPressed();
                    }
                }
                break;
            }
            case 2: {
                // Resend
                MailVerificationFragment fragment = this.fragment;
                if (fragment != null) {
                    EmailVerificationViewModel viewModel = fragment.getViewModel();
                    Operation resendMail =
                            viewModel.getUserRepository().api.resendVerificationMail();
                    WorkScheduler mainThread = SchedulerProvider.mainThread();
                    // The resend operation is observed on the main-thread scheduler, then
                    // ResendSuccessHandler, adapted by ConsumerAdapter, goes into PeekingTask
                    // along with the no-op consumer and action.
                    ObservingTask observed = new ObservingTask(resendMail, mainThread);
                    ResendSuccessHandler startHandler = new ResendSuccessHandler(viewModel);
                    ConsumerAdapter onStart = new ConsumerAdapter(12, startHandler);
                    NoOpCallbacks.NoOpConsumer noOpConsumer = NoOpCallbacks.NOOP_CONSUMER;
                    NoOpCallbacks.NoOpAction noOpAction = NoOpCallbacks.NOOP_ACTION;
                    PeekingTask peeked =
                            new PeekingTask(observed, onStart, noOpConsumer, noOpAction);
                    UiActionRunnable finishAction = new UiActionRunnable(viewModel, 2);

                    // The subscription is kept under the key resend_mail, with ResendErrorHandler
                    // and DismissAction as its callbacks and finishAction combined with the
                    // request through SwitchingRunnable.
                    viewModel.addDisposable("resend_mail", SubscribeHelper.subscribe(
                            new SwitchingRunnable(peeked, finishAction),
                            new ResendErrorHandler(viewModel), new DismissAction(viewModel)));
                }
                break;
            }
            case 3: {
                //Change mail
                MailVerificationFragment fragment = this.fragment;
                if (fragment != null) {
                    EmailVerificationViewModel viewModel = fragment.getViewModel();
                    // Only emits CHANGE_MAIL on the view model's step subject; no view is touched
                    // directly here.
                    viewModel.getStepSubject().onNext(EmailVerificationViewModel.Step2.CHANGE_MAIL);
                }
                break;
            }
            case 4: {
                //Send mail
                MailVerificationFragment fragment = this.fragment;
                if (fragment != null) {
                    EmailVerificationViewModel viewModel = fragment.getViewModel();

                    // A null emailInput makes the click do nothing, and loading is not raised.
                    String email = viewModel.emailInput.getValue();
                    if (email != null) {
                        // Setting loading to TRUE makes the resend button's enabled value false
                        // once n() runs with bit 0x20, since that value is the negation of
                        // loading.
                        viewModel.loading.postValue(Boolean.TRUE);
                        // The e-mail is the third argument; every other update field is passed as
                        // null.
                        SingleDoOnSuccess<?> request = AuthRepository.updateUser(
                                viewModel.getUserRepository(), null, null, email, null, null,
                                null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 1048571);
                        // ResultIgnoringTask wraps the update before CurrentUser.refresh() is
                        // chained on with then.
                        ChainedTask updateTask =
                                new ResultIgnoringTask<>(request).then(CurrentUser.refresh());
                        ViewModelAction finishAction = new ViewModelAction(viewModel, 2);

                        // The subscription is kept under the key sendUserEmail, and
                        // ChangeEmailAction receives the same email string that was sent.
                        viewModel.addDisposable("sendUserEmail", SubscribeHelper.subscribe(
                                new SwitchingRunnable(updateTask, finishAction),
                                new ErrorHandler(viewModel), new ChangeEmailAction(viewModel,
                                        email)));
                    }
                }
                break;
            }
        }
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change arriving during the pass sets a
     * fresh bit for the next one. Each value is recomputed only when its own bit, the fragment bit
     * 0x40 or the initial bit 0x80 is set, which is why every mask includes 0xc0.
     */
    @Override
    public final void n() {
        long bitField;
        synchronized (this) {
            bitField = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MailVerificationFragment fragment = this.fragment;
        String email;
        boolean sendButtonVisible;
        int titleRes;
        int titleColor;
        String emailText;
        boolean emailValid;
        boolean notInitStep;
        String description;
        boolean resendEnabled;
        boolean notChangeMailStep;
        // When no low-byte bit is set, every value keeps its default and none of the apply blocks
        // below runs.
        if ((bitField & 0xffL) != 0) {
            // The description depends only on the fragment's nav args, so it is refreshed on 0x40
            // or 0x80 alone.
            long descriptionFlags = bitField & 0xc0L;
            if (descriptionFlags != 0) {
                OrderVerificationState state;
                if (fragment != null)
                    state = fragment.getNavArgs();
                else
                    state = null;
                boolean forOrder;
                if (state != null) {
                    forOrder = state.forOrder;
                } else {
                    // Without a fragment or nav args the plain message is used; forOrder true
                    // instead selects message_verify_your_email_to_order.
                    forOrder = false;
                }
                if (descriptionFlags != 0) {
                    if (forOrder) {
                        bitField |= 0x200L;
                    } else {
                        bitField |= 0x100L;
                    }
                }
                // The resources come from tvError, the view that later receives this text.
                description = this.tvError.getResources().getString(forOrder
                        ? se.velrivik.pitch.juarez.R.string.message_verify_your_email_to_order
                        : se.velrivik.pitch.juarez.R.string.message_verify_your_email);
            } else {
                description = null;
            }
            EmailVerificationViewModel fragmentViewModel;
            if (fragment != null) {
                fragmentViewModel = fragment.getViewModel();
            } else {
                fragmentViewModel = null;
            }
            if ((bitField & 0xc1L) != 0) {
                LiveData<String> emailLive;
                if (fragmentViewModel != null) {
                    emailLive = fragmentViewModel.email;
                } else {
                    emailLive = null;
                }
                // Index 0 matches x() case 0, which sets bit 0x1, the bit in this block's mask
                // 0xc1.
                F(0, emailLive);
                if (emailLive != null) {
                    email = emailLive.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((bitField & 0xc2L) != 0) {
                LiveData<Boolean> sendButtonVisibleLive;
                if (fragmentViewModel != null) {
                    sendButtonVisibleLive = fragmentViewModel.sendButtonVisible;
                } else {
                    sendButtonVisibleLive = null;
                }
                F(1, sendButtonVisibleLive);
                // Index 1 pairs with onChangeSendButtonVisible through x(), and so with bit 0x2 in
                // the mask 0xc2.
                sendButtonVisible = ViewDataBinding.C(
                        sendButtonVisibleLive != null ? sendButtonVisibleLive.getValue() : null);
            } else {
                sendButtonVisible = false;
            }
            long stepFlags = bitField & 0xc4L;
            if (stepFlags != 0) {
                LiveData<EmailVerificationViewModel.Step2> stepLive;
                if (fragmentViewModel != null) {
                    stepLive = fragmentViewModel.step;
                } else {
                    stepLive = null;
                }
                F(2, stepLive);
                EmailVerificationViewModel.Step2 step;
                if (stepLive != null) {
                    step = stepLive.getValue();
                } else {
                    step = null;
                }
                // A null step, meaning no fragment or no value yet, counts as neither INIT nor
                // CHANGE_MAIL, so both flags are true and isInit is false.
                notInitStep = step != EmailVerificationViewModel.Step2.INIT;
                notChangeMailStep = step != EmailVerificationViewModel.Step2.CHANGE_MAIL;
                boolean isInit = step == EmailVerificationViewModel.Step2.INIT;
                if (stepFlags != 0) {
                    if (isInit) {
                        bitField |= 2048;
                    } else {
                        bitField |= 1024;
                    }
                }
                // With no step, titleRes is 0, and that 0 is what setTextRes receives.
                titleRes = step != null ? step.getTitleRes() : 0;
                // Step INIT picks verification_title_init, and any other or null step picks
                // verification_title; tvStepDescription is passed along with the colour id.
                titleColor = ViewDataBinding.q(isInit
                                ? se.velrivik.pitch.juarez.R.color.verification_title_init
                                : se.velrivik.pitch.juarez.R.color.verification_title,
                        this.tvStepDescription);
            } else {
                notChangeMailStep = false;
                titleColor = 0;
                titleRes = 0;
                notInitStep = false;
            }
            if ((bitField & 0xc8L) != 0) {
                LiveData<String> emailInputLive;
                if (fragmentViewModel != null) {
                    emailInputLive = fragmentViewModel.emailInput;
                } else {
                    emailInputLive = null;
                }
                F(3, emailInputLive);
                if (emailInputLive != null) {
                    emailText = emailInputLive.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((bitField & 0xd0L) != 0) {
                LiveData<Boolean> emailValidLive;
                if (fragmentViewModel != null) {
                    emailValidLive = fragmentViewModel.emailValid;
                } else {
                    emailValidLive = null;
                }
                F(4, emailValidLive);
                emailValid = ViewDataBinding.C(
                        emailValidLive != null ? emailValidLive.getValue() : null);
            } else {
                emailValid = false;
            }
            if ((bitField & 0xe0L) != 0) {
                LiveData<Boolean> loadingLive;
                if (fragmentViewModel != null) {
                    loadingLive = fragmentViewModel.loading;
                } else {
                    loadingLive = null;
                }
                F(5, loadingLive);
                // The resend button's enabled value is the negated loading value, so loading TRUE
                // gives false.
                resendEnabled = ViewDataBinding.C(!ViewDataBinding.C(
                        loadingLive != null ? loadingLive.getValue() : null));
            } else {
                resendEnabled = false;
            }
        } else {
            email = null;
            description = null;
            emailText = null;
            notInitStep = false;
            resendEnabled = false;
            notChangeMailStep = false;
            titleColor = 0;
            sendButtonVisible = false;
            titleRes = 0;
            emailValid = false;
        }
        // The listeners and the text watcher are installed only when bit 0x80 is set, so a
        // fragment change alone does not reinstall them.
        if ((bitField & 0x80L) != 0) {
            this.ciInput.setOnClickListener(changeEmailListener);
            TextViewBindings.setTextWatcher(etEmailInput, textChangeCallback);
            resendButton.setOnClickListener(resendListener);
            sendEmailButton.setOnClickListener(sendEmailListener);
            Toolbar toolbar = this.toolbar;
            BindingAdapters.setNavigationIconTint(toolbar, ViewDataBinding.q(
                    se.velrivik.pitch.juarez.R.color.navigation_button_tint, toolbar));
            BindingAdapters.setNavigationClickListener(this.toolbar, navigationListener);
        }
        if ((bitField & 0xc8L) != 0) {
            // etEmailInput gets the emailInput value whenever bit 0x8, 0x40 or 0x80 is set.
            TextViewBindings.setText(etEmailInput, emailText);
        }
        // Example: step CHANGE_MAIL passes false for flError and true for llStepLayout,
        // tvChangeEmail and tvError; step INIT passes true for flError and false for the other
        // three.
        if ((bitField & 0xc4L) != 0) {
            BindingAdapters.bindVisible(this.flError, notChangeMailStep);
            BindingAdapters.bindVisible(this.llStepLayout, notInitStep);
            BindingAdapters.bindVisible(this.tvChangeEmail, notInitStep);
            BindingAdapters.bindVisible(this.tvError, notInitStep);
            BindingAdapters.setTextRes(this.tvStepDescription, titleRes);
            this.tvStepDescription.setTextColor(titleColor);
        }
        if ((bitField & 0xe0L) != 0) {
            BindingAdapters.bindEnabled(this.resendButton, resendEnabled);
        }
        // The send button is driven by two bits: 0x10 sets its enabled state from emailValid, and
        // 0x2 below sets its visibility.
        if ((bitField & 0xd0L) != 0) {
            BindingAdapters.bindEnabled(this.sendEmailButton, emailValid);
        }
        if ((bitField & 0xc2L) != 0) {
            BindingAdapters.bindVisible(this.sendEmailButton, sendButtonVisible);
        }
        if ((bitField & 0xc1L) != 0) {
            TextViewBindings.setText(tvChangeEmail, email);
        }
        if ((bitField & 0xc0L) != 0) {
            // tvError receives the verification message chosen from forOrder, not an error text.
            TextViewBindings.setText(tvError, description);
        }
    }

    /**
     * Reports whether any bit is pending, read under the same lock the writers use.
     */
    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        z();
    }


    /**
     * Accepts only variable id 62, as the fragment; any other id returns false and leaves the
     * binding unchanged. Bit 0x40 makes every value block in n() run again, since each mask
     * contains it.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        if (62 == variableId) {
            this.fragment = (MailVerificationFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.m(62);
            super.z();
            return true;
        }
        return false;
    }

    /**
     * Receives change notices by localFieldId 0 to 5, the same indexes paired with each LiveData
     * in n(). It returns true only for fieldId 0, and an unknown localFieldId returns false.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSendButtonVisible(fieldId);
            case 2:
                return onChangeStep(fieldId);
            case 3:
                return onChangeEmailInput(fieldId);
            case 4:
                return onChangeEmailValid(fieldId);
            case 5:
                return onChangeLoading(fieldId);
        }
        return false;
    }
}
