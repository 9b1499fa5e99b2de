/*
 * Binds the onboarding chat screen's views to the fragment and to LiveData in its two view models,
 * and turns taps on the restart, skip and scroll buttons into fragment or view-model actions. Each
 * LiveData change or fragment assignment sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the flags and reads and pushes only the values whose bits
 * are set. Bit 512 is set by invalidateAll, which the constructor calls, and every mask in
 * executeBindings includes it, so the first pass fills every view. The fragment must be set
 * through setVariable before its data appears; until then every value falls back to null or zero.
 * The two included child bindings get the same lifecycle owner, invalidation and pending-binding
 * checks as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.internal.operators.completable.CompletablePeek;
import java.util.List;

import app.animation.ChatItemAnimator;
import decoration.ChatMessageDecorator;
import app.chat.OnboardingChatViewModel;
import app.functions.ConsumerAdapter;
import app.listeners.ClickListener;
import app.login.OnboardingViewModel;
import app.onboarding.SkipOnboardingCallback;
import app.onboarding2.RestartOption;
import onboarding.OnboardingProfile;
import app.feed.OnboardingRepository;
import app.state.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.chat.response.ChatStep;
import se.velrivik.pitch.model.entities.response.onboarding.Step;
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Also acts as the click handler for its three ClickListener callbacks, which pass back the ids 1,
 * 2 or 3 that onClick switches on.
 */
public final class RegisterChatFragmentBinding extends ChatBinding implements ClickListener.ClickHandler {
    /**
     * Built once in the static block: two layouts included at slots 10 and 9, inside the views at
     * slots 0 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11 to 16; of these, only slot 16 is passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Callback ids 1, 2 and 3 go to the restart button, the skip button and the scroll-to-bottom
     * button.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    /**
     * Bits 1 to 128 mark LiveData fields 0 to 7, 256 marks a new fragment and 512 a full rebind;
     * starting at -1 marks every bit until invalidateAll replaces it with 512.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a fragment and reused on later passes, with only its
     * fragment field updated.
     */
    public ScrollToTopListener mFragmentOnboardingV2ScrollToEndAndroidViewViewOnLayoutChangeListener;
    public final FrameLayout rootLayout;
    public final ViewStateBinding viewState;

    /**
     * Callback handed to BindingAdapters.bindChat; it calls the fragment's scrollToBottom only
     * when the list can still scroll in direction 0 and the fragment's atBottom flag is set.
     */
    public static final class ScrollToTopListener implements Function1 {
        public RegisterChatFragment fragment;

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object obj) {
            RegisterChatFragment fragment = this.fragment;
            if (fragment.getRecyclerView().canScrollVertically(0) && fragment.atBottom) {
                fragment.scrollToBottom();
            }
            // Returning null is enough, since the Function1 result is not used here.
            return null;
        }
    }

    static {
        // 17 is the total number of binding slots, indexed 0 to 16, and must match the count given
        // to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.a(0, new int[]{10}, new int[]{R.layout.view_state}, new String[]{"view_state"});
        includedLayouts.a(6, new int[]{9}, new int[]{R.layout.onboarding_v2_profile_card}, new String[]{"onboarding_v2_profile_card"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 11);
        sparseIntArray.put(R.id.guide_progress_margin, 12);
        sparseIntArray.put(R.id.barrier_horizontal, 13);
        sparseIntArray.put(R.id.person_layout, 14);
        sparseIntArray.put(R.id.subtitle, 15);
        sparseIntArray.put(R.id.answers, 16);
    }

    public RegisterChatFragmentBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills an array of 17 views by slot, which the private constructor casts into
        // typed fields.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private RegisterChatFragmentBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot indexes must match the static tables: for example, 9 is the included profile card
        // and 16 is the answers view.
        super(dataBindingComponent, view, (MaterialButton) bindings[1], (FrameLayout) bindings[16], (CircleImageView) bindings[2], (RecyclerView) bindings[7], (MaterialButton) bindings[4], (CoordinatorLayout) bindings[6], (OnboardingV2ProfileCardBinding) bindings[9], (ProgressBar) bindings[5], (FloatingActionButton) bindings[8], (AppCompatTextView) bindings[3]);
        this.restartButton.setTag(null);
        this.opponentImage.setTag(null);
        this.prompts.setTag(null);
        this.skipButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewState = (ViewStateBinding) bindings[10];
        // The containing binding is set on each child so that child changes can reach this
        // binding.
        if (this.viewState != null) {
            this.viewState.mContainingBinding = this;
        }
        ViewDataBinding binding = this.onboardingV2ProfileCard;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.topbarProgress.setTag(null);
        this.scrollToBottom.setTag(null);
        this.opponentName.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        // Runs last so the first pass sees bit 512 and binds everything, with the callbacks
        // already in place.
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Child bindings get the same owner so their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.onboardingV2ProfileCard.setLifecycleOwner(lifecycleOwner);
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 62 is handled; any other id returns false and leaves the state
        // unchanged.
        if (62 != i) {
            return false;
        }
        // Stored in the fragment field inherited from the superclass, which executeBindings and
        // onClick both read.
        this.fragment = (RegisterChatFragment) obj;
        synchronized (this) {
            // Bit 256 makes the next pass reread the decorator, the scroll listener, the profile
            // card and every LiveData, since every mask there includes 0x300.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(int i, int i2, Object obj) {
        switch (i) {
            // Field 0 sets bit 1 directly instead of going through a helper like fields 1 to 7.
            case 0: {
                boolean z = false;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            }
            case 1:
                return onChangeItemsLiveData(i2);
            case 2:
                return onChangeFooterLiveData(i2);
            case 3:
                return onChangeStepLiveData(i2);
            case 4:
                return onChangeMaxLiveData(i2);
            case 5:
                return onChangeProgressLiveData(i2);
            case 6:
                return onChangeContactLiveData(i2);
            case 7:
                return onChangeTitleLiveData(i2);
            default:
                return false;
        }
    }

    /**
     * Bit 2 is tested by the 0x302 mask in executeBindings, which reloads the chat items.
     */
    public final boolean onChangeItemsLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is tested by the 0x304 mask, which refreshes the screen state passed to viewState.
     */
    public final boolean onChangeFooterLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is tested by the 0x308 mask, which passes the current step to the profile card.
     */
    public final boolean onChangeStepLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is tested by the 0x310 mask, which sets the progress maximum and visibility.
     */
    public final boolean onChangeMaxLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 is tested by the 0x320 mask, which sets the progress value.
     */
    public final boolean onChangeProgressLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 is tested by the 0x340 mask, which reloads the opponent's image and name.
     */
    public final boolean onChangeContactLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 is tested by the 0x380 mask, which rereads the restart option and its text resource.
     */
    public final boolean onChangeTitleLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // new bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterChatFragment registerChatFragment = this.fragment;
        int skipVisibility = 0;
        ChatItemAnimator itemAnimator = null;
        ChatMessageDecorator chatMessageDecorator;
        ScrollToTopListener scrollToTopListener;
        int restartTextRes;
        OnboardingProfile profileCard;
        List items;
        ContentState screenState;
        Step step;
        String name;
        String imageUrl;
        boolean progressHidden;
        int progress;
        int max;
        // 0x3fe covers bits 2 to 512; if none is set, every value takes its default in the final
        // else branch.
        if ((0x3feL & j) != 0L) {
            // Nonzero when the fragment was replaced (256) or on a full rebind (512).
            long fragmentChanged = j & 0x300L;
            if (fragmentChanged != 0L && registerChatFragment != null) {
                chatMessageDecorator = (ChatMessageDecorator) registerChatFragment.getChatDecorator();
                scrollToTopListener = this.mFragmentOnboardingV2ScrollToEndAndroidViewViewOnLayoutChangeListener;
                if (scrollToTopListener == null) {
                    scrollToTopListener = new ScrollToTopListener();
                    this.mFragmentOnboardingV2ScrollToEndAndroidViewViewOnLayoutChangeListener = scrollToTopListener;
                }
                scrollToTopListener.fragment = registerChatFragment;
            } else {
                chatMessageDecorator = null;
                scrollToTopListener = null;
            }
            // Example: a restart option change alone gives j = 128, so this block runs but
            // fragmentChanged is 0, and profileCard stays null; that null is never pushed, because
            // setProfile runs only under 0x300.
            if ((j & 0x380L) != 0L) {
                OnboardingViewModel registerChatViewModel;
                if (registerChatFragment != null) {
                    registerChatViewModel = registerChatFragment.getRegisterChatViewModel();
                } else {
                    registerChatViewModel = null;
                }
                LiveData restartOptionData;
                if (registerChatViewModel != null) {
                    restartOptionData = registerChatViewModel.restartOption;
                } else {
                    restartOptionData = null;
                }
                // Re-registers the observer on the current LiveData, so a replaced view model
                // stops feeding this binding; id 7 is the field id that x receives.
                updateLiveDataRegistration(7, restartOptionData);
                RestartOption restartOption;
                if (restartOptionData != null) {
                    restartOption = (RestartOption) restartOptionData.getValue();
                } else {
                    restartOption = null;
                }
                // When there is no restart option, 0 is passed on as the text resource.
                restartTextRes = restartOption != null ? restartOption.getResId() : 0;
                if (fragmentChanged != 0L && registerChatViewModel != null) {
                    profileCard = registerChatViewModel.profileCard;
                } else {
                    profileCard = null;
                }
            } else {
                restartTextRes = 0;
                profileCard = null;
            }
            // 0x37e covers bits 2 to 64 plus 256 and 512, so the chat view model is fetched only
            // when one of its values needs reading.
            if ((j & 0x37eL) != 0L) {
                OnboardingChatViewModel chatFlowViewModel;
                if (registerChatFragment != null) {
                    chatFlowViewModel = registerChatFragment.getChatFlowViewModel();
                } else {
                    chatFlowViewModel = null;
                }
                if ((j & 0x302L) != 0L) {
                    LiveData itemsData;
                    if (chatFlowViewModel != null) {
                        itemsData = chatFlowViewModel.items;
                    } else {
                        itemsData = null;
                    }
                    updateLiveDataRegistration(1, itemsData);
                    if (itemsData != null) {
                        items = (List) itemsData.getValue();
                    } else {
                        items = null;
                    }
                } else {
                    items = null;
                }
                if ((j & 0x304L) != 0L) {
                    LiveData screenStateData;
                    if (chatFlowViewModel != null) {
                        screenStateData = chatFlowViewModel.screenState;
                    } else {
                        screenStateData = null;
                    }
                    updateLiveDataRegistration(2, screenStateData);
                    if (screenStateData != null) {
                        screenState = (ContentState) screenStateData.getValue();
                    } else {
                        screenState = null;
                    }
                } else {
                    screenState = null;
                }
                if ((j & 0x308L) != 0L) {
                    LiveData stepData;
                    if (chatFlowViewModel != null) {
                        stepData = chatFlowViewModel.step;
                    } else {
                        stepData = null;
                    }
                    updateLiveDataRegistration(3, stepData);
                    if (stepData != null) {
                        step = (Step) stepData.getValue();
                    } else {
                        step = null;
                    }
                } else {
                    step = null;
                }
                if ((j & 0x310L) != 0L) {
                    LiveData maxData;
                    if (chatFlowViewModel != null) {
                        maxData = chatFlowViewModel.maxProgress;
                    } else {
                        maxData = null;
                    }
                    updateLiveDataRegistration(4, maxData);
                    // safeUnbox turns a missing or null value into 0, so a LiveData without a
                    // value is treated as a maximum of 0.
                    max = ViewDataBinding.safeUnbox(maxData != null ? (Integer) maxData.getValue() : null);
                    // Example: a maximum of 0 hides the progress bar through setGone, while a
                    // maximum of 5 shows it with max set to 5.
                    if (max == 0) {
                        progressHidden = true;
                    } else {
                        progressHidden = false;
                    }
                } else {
                    max = 0;
                    progressHidden = false;
                }
                if ((j & 0x320L) != 0L) {
                    LiveData progressData;
                    if (chatFlowViewModel != null) {
                        progressData = chatFlowViewModel.progress;
                    } else {
                        progressData = null;
                    }
                    updateLiveDataRegistration(5, progressData);
                    // A null progress value likewise becomes 0.
                    progress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
                } else {
                    progress = 0;
                }
                if ((j & 0x340L) != 0L) {
                    LiveData contactData;
                    if (chatFlowViewModel != null) {
                        contactData = chatFlowViewModel.contact;
                    } else {
                        contactData = null;
                    }
                    updateLiveDataRegistration(6, contactData);
                    ChatStep.Contact contact;
                    if (contactData != null) {
                        contact = (ChatStep.Contact) contactData.getValue();
                    } else {
                        contact = null;
                    }
                    // With no contact, the name and image URL are both null, so loadImage is left
                    // to fall back to the placeholder drawable.
                    if (contact != null) {
                        imageUrl = contact.getImageUrl();
                        name = contact.getName();
                    } else {
                        name = null;
                        imageUrl = null;
                    }
                } else {
                    name = null;
                    imageUrl = null;
                }
            } else {
                max = 0;
                progress = 0;
                progressHidden = false;
                items = null;
                step = null;
                screenState = null;
                name = null;
                imageUrl = null;
            }
        } else {
            restartTextRes = 0;
            max = 0;
            progress = 0;
            progressHidden = false;
            name = null;
            profileCard = null;
            chatMessageDecorator = null;
            scrollToTopListener = null;
            items = null;
            step = null;
            screenState = null;
            imageUrl = null;
        }
        // Bit 512 is present only after invalidateAll, so the animator, listeners and skip
        // visibility are set once per full rebind.
        long initialBind = j & 0x200L;
        if (initialBind != 0L) {
            itemAnimator = new ChatItemAnimator();
            // The feature flag is read at bind time; a later change takes effect only on the next
            // full rebind.
            boolean skipEnabled = FeatureFlags.isSkipEnabled();
            if (initialBind != 0L) {
                // Bits 1024 and 2048 are added to the local copy only and are not tested by any
                // later mask in this method.
                j |= skipEnabled ? 2048L : 1024L;
            }
            // The skip button stays invisible unless skipping is enabled
            if (!skipEnabled) {
                // 4 is View.INVISIBLE, so the button keeps its place in the layout while hidden.
                skipVisibility = 4;
            }
        }
        if ((j & 0x200L) != 0L) {
            // The callbacks are attached once; they read the fragment field at click time, so a
            // fragment set later is still picked up.
            this.restartButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setItemAnimator(this.prompts, itemAnimator);
            this.skipButton.setOnClickListener(this.mCallback2);
            this.skipButton.setVisibility(skipVisibility);
            this.onboardingV2ProfileCard.setExpanded(true);
            this.scrollToBottom.setOnClickListener(this.mCallback3);
        }
        // The restart text updates when the option changes (128), the fragment changes (256) or on
        // a full rebind (512).
        if ((j & 0x380L) != 0L) {
            BindingAdapters.setTextRes(this.restartButton, restartTextRes);
        }
        if ((j & 0x340L) != 0L) {
            CircleImageView circleImageView = this.opponentImage;
            BindingAdapters.loadImage(circleImageView, imageUrl,
                    AppCompatResources.getDrawable(circleImageView.getContext(), R.drawable.chat_opponent_placeholder),
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.opponentName, name);
        }
        if ((j & 0x300L) != 0L) {
            // Decorator and scroll listener both come from the fragment, so they are rebound only
            // when the fragment changes or on a full rebind.
            BindingAdapters.bindChat(this.prompts, chatMessageDecorator, scrollToTopListener);
            this.onboardingV2ProfileCard.setProfile(profileCard);
        }
        if ((0x302L & j) != 0L) {
            // Example: a new item list alone gives j = 2, so only this block runs among the view
            // updates, and the progress bar and header are left untouched.
            BindingAdapters.setItems(this.prompts, items);
        }
        if ((j & 0x304L) != 0L) {
            this.viewState.setState(screenState);
        }
        if ((0x308L & j) != 0L) {
            this.onboardingV2ProfileCard.setStep(step);
        }
        if ((0x310L & j) != 0L) {
            BindingAdapters.setGone(this.topbarProgress, progressHidden);
            this.topbarProgress.setMax(max);
        }
        if ((j & 0x320L) != 0L) {
            this.topbarProgress.setProgress(progress);
        }
        this.onboardingV2ProfileCard.o();
        this.viewState.o();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either child binding has
        // pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.onboardingV2ProfileCard.hasPendingBindings()) {
            return true;
        }
        if (this.viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, leaving only the full-rebind bit,
            // which every mask in executeBindings includes.
            this.mDirtyFlags = 512;
        }
        // Children are invalidated too, so one requested rebind refreshes the whole tree.
        this.onboardingV2ProfileCard.invalidateAll();
        this.viewState.invalidateAll();
        requestRebind();
    }

    @Override // app.listeners.ClickListener.ClickHandler
    public final void onClick(int i, View view) {
        // Id 1 runs the current restart option's onClick with the fragment; nothing happens if the
        // fragment, the option or its handler is null.
        if (i == 1) {
            RegisterChatFragment registerChatFragment = this.fragment;
            if (registerChatFragment != null) {
                LiveData restartOptionData = registerChatFragment.getRegisterChatViewModel().restartOption;
                if (restartOptionData != null) {
                    RestartOption value = (RestartOption) restartOptionData.getValue();
                    if (value != null) {
                        Function1<RegisterChatFragment, Unit> onClick = value.getOnClick();
                        if (onClick != null) {
                            onClick.invoke(registerChatFragment);
                        }
                    }
                }
            }
        } else if (i != 2) {
            // Id 3 scrolls the list to the bottom; any id other than 1, 2 or 3 is ignored.
            if (i == 3) {
                RegisterChatFragment registerChatFragment2 = this.fragment;
                if (registerChatFragment2 != null) {
                    registerChatFragment2.scrollToBottom();
                }
            }
        } else {
            RegisterChatFragment registerChatFragment3 = this.fragment;
            if (registerChatFragment3 != null) {
                // Id 2 skips onboarding through the fragment's chat view model.
                OnboardingViewModel onboardingViewModel = registerChatFragment3.getChatViewModel();
                OnboardingRepository repository = onboardingViewModel.getRepository();
                // The request body is an empty Object, and the Completable does nothing until it
                // is subscribed below.
                Completable request = repository.api.skipOnboarding(new Object());
                // Passed in the onError position of the CompletablePeek, so SkipOnboardingCallback
                // is reached through this adapter only if the request fails.
                ConsumerAdapter callback = new ConsumerAdapter(6, SkipOnboardingCallback.INSTANCE);
                Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                Action emptyAction = Functions.EMPTY_ACTION;
                // Subscribes at once and hands the Disposable to the view model under the key
                // "skip_onboarding", so the request is tied to the view model's disposables.
                onboardingViewModel.addDisposable("skip_onboarding", new CompletablePeek(request, emptyConsumer, callback, emptyAction, emptyAction, emptyAction, emptyAction).subscribe());
                // The skip event is posted straight after subscribing, without waiting for the
                // request to complete or fail.
                onboardingViewModel.skipEvent.postValue(null);
            }
        }
    }
}
