/*
 * Binds the quiz rules screen: a back button, a button that opens the quiz, a banner container
 * filled from the flavor's ad settings, and an included banner layout fed from the fragment's
 * QuizViewModel. Four dirty bits drive executeBindings: 0x1 when the included binding reports a
 * change, 0x2 when the view model's adBanner LiveData emits, 0x4 when the fragment is set, and 0x8
 * on a full invalidation. Each group of work tests its own mask, so a banner emission redraws only
 * the banner, while settings and button listeners apply only on full invalidation. The included
 * binding is invalidated, checked for pending work and given the lifecycle owner along with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.button.MaterialButton;

import callback.ClickListener;
import app.config.AppSettings;
import listeners.ItemClickListener;
import app.quiz.ActionToQuizContent;
import app.quiz.QuizViewModel;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.social.Quiz;
import se.velrivik.pitch.ui.fragment.social.QuizRulesFragment;

public final class QuizRulesBinding extends IncludedItemBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    static {
        // item_banner is included at slot 4 inside the root at slot 0. how_it_works and
        // holder_rules are found by id into slots 5 and 6, and slots 1 to 3 hold the back button,
        // banner container and rules button.
        String[] includedLayouts = {"item_banner"};
        sIncludes.a(0, new int[]{4}, new int[]{se.velrivik.pitch.juarez.R.layout.item_banner}, includedLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.how_it_works, 5);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.holder_rules, 6);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout bannerContainer;
    public final MaterialButton rulesButton;
    public final ClickListener nextListener;
    public final ClickListener backListener;

    public QuizRulesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private QuizRulesBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes holder_rules, how_it_works, the back button and the included banner binding, in
        // that order.
        super(bindingComponent, view, (LinearLayout) bindings[6], (LinearLayout) bindings[5], (AppCompatImageView) bindings[1], (AdBannerBinding) bindings[4]);
        ((AppCompatImageView) backButton).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        bannerContainer = (FrameLayout) bindings[2];
        bannerContainer.setTag(null);
        rulesButton = (MaterialButton) bindings[3];
        rulesButton.setTag(null);
        // the included banner binding reports to this binding
        ViewDataBinding bannerBinding = (AdBannerBinding) banner;
        if (bannerBinding != null) {
            bannerBinding.t_2 = this;
        }
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Id 2 routes a click to the open-quiz branch of onClick, and id 1 to the back branch.
        nextListener = new ClickListener(this, 2);
        backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included banner binding gets the same owner, so the LiveData it observes follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((AdBannerBinding) banner).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable 62 is kept. Setting it marks bit 0x4, which refreshes the banner click
        // listener and banner data on the next pass.
        if (62 == variableId) {
            mFragment = (QuizRulesFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(62);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeAdBanner(int fieldId) {
        // Only field id 0 counts as a change. It marks bit 0x2 so the next pass reads the new
        // banner value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            // Open-quiz (id 2) reads the current quiz from the view model and navigates to its
            // content. When no quiz is loaded it throws an Error rather than doing nothing. A null
            // fragment makes either button a no-op.
            if (sourceId == 2) {
                QuizRulesFragment fragment = (QuizRulesFragment) mFragment;
                if (fragment != null) {
                    Quiz quiz = ((QuizViewModel) fragment.getViewModel()).quiz.getValue();
                    kotlin.Unit result;
                    if (quiz != null) {
                        se.velrivik.pitch.utils.AppUtilsKt.navigateTo(navigation.FragmentNavigation.of(fragment), new ActionToQuizContent(quiz));
                        result = kotlin.Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        throw new Error("empty quiz");
                    }
                }
            }
        } else {
            QuizRulesFragment fragment = (QuizRulesFragment) mFragment;
            if (fragment != null) {
                // Back (id 1) navigates up from the fragment.
                navigation.FragmentNavigation.of(fragment).navigateUp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuizRulesFragment fragment = (QuizRulesFragment) mFragment;
        // 0xE is 0x2, 0x4 and 0x8 together, so a banner emission, a new fragment or a full
        // invalidation all re-read the banner.
        long bannerFlags = 0xEL & dirtyFlags;
        String bannerAdUnitId = null;
        ItemClickListener bannerClickListener;
        AdBanner adBanner;
        boolean placeholderVisible;
        if (bannerFlags != 0L) {
            // Uses the narrower mask 0xC. A banner emission alone (0x2) leaves the listener null
            // here, and it is not passed on below.
            bannerClickListener = (dirtyFlags & 0xCL) != 0L && fragment != null ? fragment.bannerClickListener : null;
            QuizViewModel viewModel;
            if (fragment != null) {
                viewModel = (QuizViewModel) fragment.getViewModel();
            } else {
                viewModel = null;
            }
            LiveData adBannerData;
            if (viewModel != null) {
                adBannerData = viewModel.adBanner;
            } else {
                adBannerData = null;
            }
            // Re-registers local field 1 on each pass that touches the banner, so a new fragment's
            // view model is observed. A null LiveData drops the old observation.
            updateLiveDataRegistration(1, adBannerData);
            if (adBannerData != null) {
                adBanner = (AdBanner) adBannerData.getValue();
            } else {
                adBanner = null;
            }
            // The placeholder shows while no banner value is available, including when there is no
            // fragment or view model.
            if (adBanner == null) {
                placeholderVisible = true;
            } else {
                placeholderVisible = false;
            }
        } else {
            adBanner = null;
            bannerClickListener = null;
            placeholderVisible = false;
        }
        long configFlags = 8L & dirtyFlags;
        boolean bannerVisible;
        if (configFlags != 0L) {
            se.velrivik.pitch.utils.FlavorConfig flavorConfig = se.velrivik.pitch.utils.FlavorConfig.INSTANCE;
            AppSettings.Features features = flavorConfig.features();
            AppSettings.Ads adSettings = flavorConfig.ads();
            // Null features leave banners visible, and a null ads block leaves the unit id null.
            boolean bannersDisabled = features != null ? features.bannersDisabled : false;
            if (adSettings != null) {
                bannerAdUnitId = adSettings.bannerAdUnitId;
            }
            bannerVisible = !bannersDisabled;
        } else {
            bannerVisible = false;
        }
        // Button listeners, container visibility and the container's ad load run only on a full
        // invalidation (bit 0x8).
        if (configFlags != 0L) {
            ((AppCompatImageView) backButton).setOnClickListener(backListener);
            se.velrivik.pitch.utils.BindingAdapters.setVisible(bannerContainer, bannerVisible);
            se.velrivik.pitch.utils.BindingAdapters.loadAdBanner(bannerContainer, bannerAdUnitId, AdSize.h_4);
            rulesButton.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            ((AdBannerBinding) banner).setBannerData(bannerClickListener);
        }
        if (bannerFlags != 0L) {
            ((AdBannerBinding) banner).setBanner(adBanner);
            se.velrivik.pitch.utils.BindingAdapters.setVisible(((AdBannerBinding) banner).placeholder, placeholderVisible);
        }
        ((AdBannerBinding) banner).o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included banner also counts, so the screen is not reported idle
        // while its banner still has to rebind.
        if (((AdBannerBinding) banner).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 8 only, so the banner binding has to be invalidated
            // separately.
            dirtyFlags = 8L;
        }
        ((AdBannerBinding) banner).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the included banner binding and 1 the adBanner LiveData, and any other
        // id returns false. For the banner binding, only field id 0 marks bit 0x1.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData adBannerData = (androidx.lifecycle.MutableLiveData) object;
            return onChangeAdBanner(fieldId);
        }
        AdBannerBinding bannerBinding = (AdBannerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
