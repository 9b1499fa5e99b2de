/*
 * Binds a feed card to a Feed, its hosting FeedFragment and a list index, and routes five click
 * targets through onClick. dirtyFlags keeps one bit per input: 0x1 to 0x40 for the observed
 * LiveData slots 0 to 6, 0x80 to 0x1000 for the variables, and 0x2000 for invalidateAll. The
 * branch bits 0x4000 to 0x20000 are added only inside executeBindings. Setters and x set bits
 * under the binding's lock. executeBindings copies and clears the flags, reads only the sources
 * whose bits are set, re-registers LiveData, then writes only to views whose masks match.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.listeners.ClickListener;
import app.config.AppSettings;
import countdown.CountdownBindings;
import listeners.ItemClickHandler;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.FeedFragment;
import se.velrivik.pitch.utils.AppConfig;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;
import se.velrivik.pitch.utils.StringUtilsKt;
import app.share.ShareHelper;
import app.feed2.FeedViewModel2;

public final class FeedItemBinding7 extends FeedItemBinding6 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final MaterialButton premiumButton;
    public final RoundCornersButton shareButton;
    public final LikeButton likeButton;
    public final RoundCornersButton commentsButton;
    public final CountdownTextView dateText;
    public final FrameLayout adContainer;
    public final ClickListener commentsClickListener;
    public final ClickListener likeClickListener;
    public final ClickListener bannerClickListener;
    public final ClickListener rootClickListener;
    public final ClickListener shareClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The interaction panel has no binding expression, so it is found by id and placed at slot
        // 11 of the mapped array.
        sparseIntArray.put(R.id.interaction_panel, 11);
    }

    public FeedItemBinding7(View root, DataBindingComponent bindingComponent) {
        // The array has twelve slots: 0 through 10 are bound views and 11 is the panel mapped by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FeedItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ForegroundImageView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        LinearLayout interactionPanel = (LinearLayout) bindings[11];
        // Replaced by 0x2000 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.thumbnailImage.setTag(null);
        this.adBannerImage.setTag(null);
        this.descriptionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[4];
        this.premiumButton = materialButton;
        materialButton.setTag(null);
        RoundCornersButton roundCornersButton = (RoundCornersButton) bindings[5];
        this.shareButton = roundCornersButton;
        roundCornersButton.setTag(null);
        LikeButton likeButtonView = (LikeButton) bindings[6];
        this.likeButton = likeButtonView;
        likeButtonView.setTag(null);
        RoundCornersButton commentsButtonView = (RoundCornersButton) bindings[7];
        this.commentsButton = commentsButtonView;
        commentsButtonView.setTag(null);
        CountdownTextView countdownTextView = (CountdownTextView) bindings[8];
        this.dateText = countdownTextView;
        countdownTextView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[9];
        this.adContainer = frameLayout;
        frameLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids given to the five listeners match the cases in onClick: 1 is the root, 2 share,
        // 3 like, 4 comments and 5 the ad banner image.
        this.commentsClickListener = new ClickListener(this, 4);
        this.likeClickListener = new ClickListener(this, 3);
        this.bannerClickListener = new ClickListener(this, 5);
        this.rootClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x2000, so this refreshes every view.
            // It is also the only path that attaches the click listeners and applies comment
            // visibility and the banner id.
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The flags are taken and cleared in one locked step. A change flagged while views are
            // being updated therefore leaves a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Feed feed = this.feed;
        FeedFragment feedFragment = this.fragment;
        Integer index = this.index;
        boolean notPremium;
        long likesCount;
        String text;
        boolean textBlank;
        String largeThumbnailUrl;
        Date insertedAt;
        String title;
        long commentsCount;
        boolean liked;
        // 0x20f3 is the union of the feed-derived masks: the feed bit, invalidateAll, and LiveData
        // slots 0, 1, 4, 5 and 6. The ad bit 0x4 and the login bit 0x8 lie outside it.
        if ((dirty & 0x20f3L) != 0) {
            // The premium flag, thumbnail URL and date come from plain getters, so only a new feed
            // or invalidateAll refreshes them. A null feed gives premium false, so notPremium is
            // true and true is passed to setHidden for the premium button.
            if ((dirty & 0x2080L) != 0) {
                boolean premium;
                if (feed != null) {
                    premium = feed.isPremium();
                    largeThumbnailUrl = feed.getLargeThumbnailUrl();
                    insertedAt = feed.getInsertedAt();
                } else {
                    premium = false;
                    largeThumbnailUrl = null;
                    insertedAt = null;
                }
                notPremium = !premium;
            } else {
                notPremium = false;
                largeThumbnailUrl = null;
                insertedAt = null;
            }
            // Each LiveData mask pairs its own bit with 0x2080. A new feed therefore re-registers
            // every observed field, while a change in one LiveData re-reads only that one; for
            // example, dirty 0x1 refreshes the comment count alone.
            if ((dirty & 0x2081L) != 0) {
                LiveData commentsCountData = feed != null ? feed.getCommentsCount() : null;
                // Slot 0 now observes this feed's comment count and replaces whatever LiveData was
                // registered there before; a null feed passes null, which drops the observation.
                updateLiveDataRegistration(0, commentsCountData);
                // safeUnbox turns a missing value into 0.
                commentsCount = ViewDataBinding.safeUnbox(commentsCountData != null ? (Long) commentsCountData.getValue() : null);
            } else {
                commentsCount = 0L;
            }
            if ((dirty & 0x2082L) != 0) {
                LiveData likes = feed != null ? feed.getLikes() : null;
                updateLiveDataRegistration(1, likes);
                likesCount = ViewDataBinding.safeUnbox(likes != null ? (Long) likes.getValue() : null);
            } else {
                likesCount = 0L;
            }
            if ((dirty & 0x2090L) != 0) {
                LiveData titleData = feed != null ? feed.getTitle() : null;
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 0x20a0L) != 0) {
                LiveData textData = feed != null ? feed.getText() : null;
                updateLiveDataRegistration(5, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
                textBlank = StringUtilsKt.isNullOrBlank(text);
            } else {
                text = null;
                textBlank = false;
            }
            if ((dirty & 0x20c0L) != 0) {
                LiveData likedData = feed != null ? feed.getLiked() : null;
                updateLiveDataRegistration(6, likedData);
                liked = ViewDataBinding.safeUnbox(likedData != null ? (Boolean) likedData.getValue() : null);
            } else {
                liked = false;
            }
        } else {
            liked = false;
            text = null;
            textBlank = false;
            notPremium = false;
            title = null;
            insertedAt = null;
            commentsCount = 0L;
            likesCount = 0L;
            largeThumbnailUrl = null;
        }
        // 0x3104 covers the ad banner LiveData, the fragment, the index and invalidateAll.
        long adBannerDirty = dirty & 0x3104L;
        boolean noAdBanner;
        String adImageLink;
        if (adBannerDirty != 0) {
            // The banner comes from the fragment's view model. It is therefore re-read and
            // re-registered in slot 2 when the fragment changes as well as when the banner value
            // changes.
            FeedViewModel2 feedViewModel = feedFragment != null ? feedFragment.getFeedViewModel() : null;
            LiveData adBannerData = feedViewModel != null ? feedViewModel.adBanner : null;
            updateLiveDataRegistration(2, adBannerData);
            AdBanner adBanner = adBannerData != null ? (AdBanner) adBannerData.getValue() : null;
            // The image link ignores the index, because 0x2104 leaves out 0x1000. A null banner
            // gives a null link.
            adImageLink = (dirty & 0x2104L) != 0 && adBanner != null ? adBanner.getImage_link() : null;
            noAdBanner = adBanner == null;
            if (adBannerDirty != 0) {
                // Adds a branch bit for the steps below: 0x8000 when there is no banner, 0x4000
                // when there is one. 0x4000 is one of the two bits, with 0x10000, that let the
                // index check run.
                dirty |= noAdBanner ? 32768L : 16384L;
            }
        } else {
            noAdBanner = false;
            adImageLink = null;
        }
        long adsDirty = dirty & 0x3000L;
        boolean hideAds;
        if (adsDirty != 0) {
            // Null features count as ads disabled, so hideAds is true.
            AppSettings.Features features = AppConfig.INSTANCE.getFeatures();
            hideAds = !(features != null ? features.adsEnabled : false);
            if (adsDirty != 0) {
                // 0x20000 marks ads hidden and 0x10000 marks ads enabled. 0x10000 and 0x4000
                // together form the 0x14000 mask that gates the index check.
                dirty |= hideAds ? 131072L : 65536L;
            }
        } else {
            hideAds = false;
        }
        long loggedInDirty = dirty & 0x2008L;
        boolean loggedIn;
        if (loggedInDirty != 0) {
            // CurrentUser.isLoggedIn is a static LiveData shared by every row. Registering it in
            // slot 3 lets a login change re-run applyCanBeLiked through onChangeLoggedIn.
            LiveData loggedInData = CurrentUser.isLoggedIn;
            updateLiveDataRegistration(3, loggedInData);
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : null);
        } else {
            loggedIn = false;
        }
        long staticDirty = dirty & 0x2000L;
        String bannerId;
        boolean hideComments;
        // Comment visibility and the banner unit id are read only on invalidateAll. Later changes
        // to FeatureFlags or AppConfig reach this row only after the next full invalidation.
        if (staticDirty != 0) {
            hideComments = FeatureFlags.hideComments();
            AppSettings.AdSettings adSettings = AppConfig.INSTANCE.getAdSettings();
            if (adSettings != null) {
                bannerId = adSettings.feedListBannerId;
            } else {
                bannerId = null;
            }
        } else {
            hideComments = false;
            bannerId = null;
        }
        // Ads are only shown at index 1
        boolean hiddenByIndex = (dirty & 0x14000L) != 0 && ViewDataBinding.safeUnbox(index) != 1;
        long adBannerImageDirty = dirty & 0x3104L;
        // Worked example: with ads enabled, a banner present and index 3, the bits 0x10000 and
        // 0x4000 are set. The index check runs and returns true, so true is passed to setGone for
        // both the banner image and the container. At index 1 both get false. With no banner the
        // image gets true whatever the index.
        boolean hideAdBannerImage = adBannerImageDirty != 0 ? noAdBanner ? true : hiddenByIndex : false;
        long adContainerDirty = dirty & 0x3000L;
        boolean hideAdContainer = adContainerDirty != 0 ? hideAds ? true : hiddenByIndex : false;
        if ((dirty & 0x2080L) != 0) {
            BindingAdapters.loadImage(this.thumbnailImage, largeThumbnailUrl, null, null, null, null, Boolean.TRUE, null);
            BindingAdapters.setHidden(this.premiumButton, notPremium, false);
            CountdownBindings.setCountdown(this.dateText, insertedAt, null);
        }
        if (adBannerImageDirty != 0) {
            BindingAdapters.setGone(this.adBannerImage, hideAdBannerImage);
        }
        if (staticDirty != 0) {
            this.adBannerImage.setOnClickListener(this.bannerClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
            this.likeButton.setOnClickListener(this.likeClickListener);
            BindingAdapters.setGone(this.commentsButton, hideComments);
            this.commentsButton.setOnClickListener(this.commentsClickListener);
            BindingAdapters.loadBanner(this.adContainer, bannerId, AdSize.h_4);
        }
        if ((dirty & 0x2104L) != 0) {
            AppCompatImageView imageView = this.adBannerImage;
            BindingAdapters.loadImage(imageView, adImageLink, AppCompatResources.getDrawable(imageView.getContext(), 2131231735), null, null, null,
                    null, null);
        }
        if ((dirty & 0x20a0L) != 0) {
            BindingAdapters.setGone(this.descriptionText, textBlank);
            BindingAdapters.setFormattedText(this.descriptionText, text, false);
        }
        if ((dirty & 0x2082L) != 0) {
            LikeButton.applyLikesCount(this.likeButton, likesCount);
        }
        if (loggedInDirty != 0) {
            LikeButton.applyCanBeLiked(this.likeButton, loggedIn);
        }
        if ((dirty & 0x20c0L) != 0) {
            LikeButton.applyCheckedNoDelay(this.likeButton, liked);
        }
        if ((dirty & 0x2081L) != 0) {
            BindingAdapters.setCount(this.commentsButton, commentsCount);
        }
        if (adContainerDirty != 0) {
            BindingAdapters.setGone(this.adContainer, hideAdContainer);
        }
        if ((dirty & 0x2090L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public final boolean onChangeLoggedIn(int fieldId) {
        // Only fieldId 0 marks the login bit 0x8 and reports a change; any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeLoggedIn, applied to the ad banner bit 0x4.
     */
    public final boolean onChangeAdBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLikes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // comments count, 1 likes, 2 ad banner, 3 login, 4 title, 5 text, 6 liked. Each slot maps
        // to the dirty bit 1 shifted left by the slot number.
        switch (localFieldId) {
            // Slot 0 sets bit 0x1 inline, with the same fieldId rule the onChange methods use.
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeLikes(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeAdBanner(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return onChangeLoggedIn(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeTitle(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeText(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return onChangeLiked(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The feed is stored directly instead of through a setter. It sets bit 0x80, so
        // executeBindings re-reads every feed-derived value and re-registers its LiveData.
        if (89 == variableId) {
            this.feed = (Feed) value;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (62 == variableId) {
            this.setFragment((FeedFragment) value);
        } else if (127 == variableId) {
            this.setOnItemClick((ItemClickHandler<Feed>) value);
        } else if (1 == variableId) {
            this.setActivity((Activity) value);
        } else if (154 == variableId) {
            this.setOnLikeClick((ItemClickHandler<Feed>) value);
        } else if (197 == variableId) {
            this.setIndex((Integer) value);
        } else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                Feed rootFeed = this.feed;
                ItemClickHandler<Feed> itemClickHandler = this.onItemClick;
                // Root and comments clicks (cases 1 and 4) both go to onItemClick with the current
                // feed. Without a handler the click is dropped.
                if ((itemClickHandler != null) != false) {
                    itemClickHandler.onItemClick(view, rootFeed);
                    return;
                }
                return;
            case 2:
                Feed sharedFeed = this.feed;
                Activity activity = this.activity;
                ShareHelper shareHelper = ShareHelper.instance;
                if (shareHelper != null) {
                    // Sharing goes through the static ShareHelper instance with the current
                    // activity and feed. Nothing happens while ShareHelper.instance is null.
                    shareHelper.shareFeed(activity, sharedFeed, FirebaseEvents.SharedEventNames.ARTICLE_SHARED);
                    return;
                }
                return;
            case 3:
                Feed likedFeed = this.feed;
                ItemClickHandler<Feed> itemClickHandler2 = this.onLikeClick;
                if ((itemClickHandler2 != null) != false) {
                    itemClickHandler2.onItemClick(view, likedFeed);
                    return;
                }
                return;
            case 4:
                Feed commentedFeed = this.feed;
                ItemClickHandler<Feed> itemClickHandler3 = this.onItemClick;
                if ((itemClickHandler3 != null) != false) {
                    itemClickHandler3.onItemClick(view, commentedFeed);
                    return;
                }
                return;
            case 5:
                FeedFragment feedFragment = this.fragment;
                if ((feedFragment != null) != false) {
                    ItemClickListener clickListener = feedFragment.bannerClickListener;
                    if ((clickListener != null) != false) {
                        // The banner handed on is the view model's value at click time, which can
                        // be null.
                        LiveData adBanner = feedFragment.getFeedViewModel().adBanner;
                        if ((adBanner != null) != false) {
                            clickListener.onItemClick((AdBanner) adBanner.getValue());
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x400 appears in no mask in executeBindings, so setting the activity updates no
            // view. The share click reads the field when it happens.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setFragment(FeedFragment feedFragment) {
        this.fragment = feedFragment;
        synchronized (this) {
            // 0x100 is part of the ad masks 0x3104 and 0x2104, so a new fragment re-reads and
            // re-registers the ad banner.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    public void setOnItemClick(ItemClickHandler<Feed> itemClickHandler) {
        this.onItemClick = itemClickHandler;
        synchronized (this) {
            // 0x200 is in no mask, so the new handler changes no view; clicks read the field when
            // they happen.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    public void setOnLikeClick(ItemClickHandler<Feed> itemClickHandler) {
        this.onLikeClick = itemClickHandler;
        synchronized (this) {
            // 0x800 is in no mask either; like clicks read onLikeClick when they happen.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    public void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            // 0x1000 is in the ad masks 0x3104 and 0x3000, so a new index re-evaluates the
            // visibility of the banner image and the container.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }
}
