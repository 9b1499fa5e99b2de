/*
 * Declares the view handles and bound variables for a poll layout. These cover an image, title,
 * description and count texts, vote and share buttons, an options list and container, and a
 * results section. The ad slots are an AdWebView, a FrameLayout and two included AdBannerBinding
 * headers. The constructor only stores the passed views. The poll, its callbacks and listeners,
 * and the LiveData for load state and ad banners are plain fields left null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.items.ItemBinding;
import app.listeners.ClickAction2;
import app.listeners.ItemClickListener;
import app.ads.LoadState;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.social.Poll;

public abstract class PollBinding extends ViewDataBinding {
    public final AppCompatImageView pollImage;
    public final MaterialButton voteButton;
    public final View pollDivider;
    public final LinearLayout optionsContainer;
    public final AdWebView adWebView;
    public final RecyclerView optionsList;
    public final View resultsDivider;
    public final LinearLayout resultsContainer;
    /**
     * resultsHeader and footerHeader are nested bindings of their own, unlike the plain views
     * around them.
     */
    public final AdBannerBinding resultsHeader;
    public final FrameLayout adContainerView;
    public final AdBannerBinding footerHeader;
    public final MaterialButton shareButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView countText;
    public ClickAction2 mPollCallbacks;
    public Poll mPoll;
    /**
     * The three LiveData fields hold load and ad state that can change after binding, kept apart
     * from the Poll itself.
     */
    public LiveData<LoadState> mLoadState;
    public LiveData<AdBanner> mPollAds;
    public LiveData<AdBanner> mAdBanners;
    /**
     * Separate listeners receive the Poll for votes and for options, and an AdBanner for ad state.
     */
    public ItemClickListener<Poll> mPollVotes;
    public ItemClickListener<Poll> mPollOptions;
    public ItemClickListener<AdBanner> mAdBannerState;
    /**
     * mPollId is a boxed Integer, so it can be null when no poll id has been set.
     */
    public Integer mPollId;
    public ItemBinding mPollResult;

    public PollBinding(Object obj, View view, AppCompatImageView pollImage, MaterialButton voteButton, View pollDivider, LinearLayout optionsContainer, AdWebView adWebView, RecyclerView optionsList, View resultsDivider, LinearLayout resultsContainer, AdBannerBinding resultsHeader, FrameLayout adContainerView, AdBannerBinding footerHeader, MaterialButton shareButton, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView countText) {
        super(view, 10, obj);
        this.pollImage = pollImage;
        this.voteButton = voteButton;
        this.pollDivider = pollDivider;
        this.optionsContainer = optionsContainer;
        this.adWebView = adWebView;
        this.optionsList = optionsList;
        this.resultsDivider = resultsDivider;
        this.resultsContainer = resultsContainer;
        this.resultsHeader = resultsHeader;
        this.adContainerView = adContainerView;
        this.footerHeader = footerHeader;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
    }
}
