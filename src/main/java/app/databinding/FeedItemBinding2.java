/*
 * Binds one feed card from a Feed and helper values. Callers set each value through setVariable or
 * a setter, which ORs a bit into mDirtyFlags and asks for a rebind; executeBindings then reads and
 * clears those bits and touches only the views whose bits are set. LiveData from the Feed, from
 * the fragment's view model banner and the shared logged-in flag are observed under local ids 0 to
 * 6, and onFieldChange turns each emission into a dirty bit. Clicks on four views reach onClick
 * through ClickListener ids 1 to 4. The included banner binding shares this card's lifecycle
 * owner, invalidation and pending state.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import app.listeners.ClickListener;
import countdown.CountdownBindings;
import listener.BannerListener;
import listeners.ItemClickHandler;
import app.compat.DrawableResources;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.response.Type;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.FeedFragment;
import app.config.AppSettings;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;
import text.TextBindings;
import app.feed2.FeedViewModel2;

public final class FeedItemBinding2
        extends CardBindingBase
        implements ClickListener.ClickHandler {
    /**
     * Starts at -1 (all bits) and is replaced by 32768 when the constructor calls invalidateAll.
     * Bits up to 32768 mark inputs: 1 liked, 2 title, 4 banner, 8 logged in, 16 comments, 32
     * likes, 64 views, 128 feed, 256 activity, 512 item handler, 1024 fragment, 2048 new flag,
     * 4096 banner handler, 8192 position, 16384 playing, 32768 full rebind. Higher bits are set
     * only on the local copy inside executeBindings, to record which branch a derived value took.
     * Every read and write happens under the instance lock.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final AdBannerBinding bannerBinding;

    @NonNull
    public final LikeButton likeButton;

    @NonNull
    public final RoundCornersButton shareButton;

    @NonNull
    public final CountdownTextView countdownView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView paidLabel;

    @NonNull
    public final AppCompatTextView newLabel;

    @NonNull
    public final RoundCornersButton moreButton;

    /**
     * The four listeners are created in the constructor with ids 1 to 4 and call back into onClick
     * with that id; they are attached to their views only on a pass where bit 32768 is set.
     */
    @Nullable
    public final ClickListener rootClickListener;

    @Nullable
    public final ClickListener moreClickListener;

    @Nullable
    public final ClickListener likeClickListener;

    @Nullable
    public final ClickListener shareClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: slot 0 is the root, slot 14 holds the included item_banner
        // layout, and slot 15 is the interaction panel, found by its id rather than by a binding
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] layouts = new String[]{"item_banner"};
        sIncludes.setIncludes(0, layouts, new int[]{14}, new int[]{R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interaction_panel, 15);
    }

    public FeedItemBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // Slots 1 to 4, 6, 8 and 15 are passed to the base class, and the remaining slots become
        // the fields declared here.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on from here
    private FeedItemBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayout) bindings[15], (MaterialButton) bindings[2], (ForegroundImageView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);
        // Clears the tag the layout placed on each bound view; only the root then carries a tag,
        // holding this binding under R.id.dataBinding.
        this.premiumLabel.setTag((Object) null);
        ((MaterialButton) this.typeButton).setTag((Object) null);
        ((MaterialButton) this.liveButton).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.bannerBinding = (AdBannerBinding) bindings[14];
        // Makes the included banner binding a child of this one, so that its rebinds follow this
        // card's.
        setContainedBinding(this.bannerBinding);
        this.likeButton = (LikeButton) bindings[10];
        this.likeButton.setTag((Object) null);
        this.shareButton = (RoundCornersButton) bindings[11];
        this.shareButton.setTag((Object) null);
        this.countdownView = (CountdownTextView) bindings[12];
        this.countdownView.setTag((Object) null);
        this.adContainer = (FrameLayout) bindings[13];
        this.adContainer.setTag((Object) null);
        this.paidLabel = (TextView) bindings[5];
        this.paidLabel.setTag((Object) null);
        this.newLabel = (AppCompatTextView) bindings[7];
        this.newLabel.setTag((Object) null);
        this.moreButton = (RoundCornersButton) bindings[9];
        this.moreButton.setTag((Object) null);
        ((ForegroundImageView) this.thumbnail).setTag((Object) null);
        this.seriesLabelView.setTag((Object) null);
        this.titleLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);

        // The id given to each listener selects the branch in onClick: 1 is the root, 2 the more
        // button, 3 the like button and 4 the share button.
        this.rootClickListener = new ClickListener(this, 1);
        this.moreClickListener = new ClickListener(this, 2);
        this.likeClickListener = new ClickListener(this, 3);
        this.shareClickListener = new ClickListener(this, 4);

        // Replaces the initial -1 with bit 32768, so the first executeBindings computes every view
        // and attaches the listeners.
        this.invalidateAll();
    }

    /**
     * The included banner binding gets the same owner, so its LiveData observers start and stop
     * together with this card's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id. The Feed (id 54) is stored inline and marks bit 128; every other
     * known id goes through its setter. An id this layout does not declare returns false, so the
     * caller can tell that the value was ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (54 == variableId) {
            this.feed = (Feed) value;
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            this.notifyPropertyChanged(54);
            this.requestRebind();
        } else if (1 == variableId) {
            this.setActivity((Activity) value);
        } else if (132 == variableId) {
            this.setItemClickListener((ItemClickHandler) value);
        } else if (62 == variableId) {
            this.setFragment((FeedFragment) value);
        } else if (226 == variableId) {
            this.setNewFlag((Boolean) value);
        } else if (154 == variableId) {
            this.setBannerClickHandler((ItemClickHandler) value);
        } else if (197 == variableId) {
            this.setAdapterPosition((Integer) value);
        } else if (225 == variableId) {
            this.setPlaying((Boolean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Called for local id 3, the logged-in LiveData, and marks bit 8, which the logged-in block of
     * executeBindings tests. Only index 0 is acted on; any other index returns false and leaves
     * the flags unchanged.
     */
    public final boolean onChangeLiveFlag( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called for local id 4, the comments-count LiveData, and marks bit 16, which drives the count
     * shown on the share button.
     */
    public final boolean onChangeCommentsCount( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called for local id 5, the likes LiveData, and marks bit 32; only the like-count block (mask
     * 0x80a0) reruns.
     */
    public final boolean onChangeSeriesState( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called for local id 1, the title LiveData, and marks bit 2, which the title block (mask
     * 0x8082) tests.
     */
    public final boolean onChangeFeedState( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called for local id 6, the views LiveData, and marks bit 64. Mask 0x80c0 includes that bit,
     * so the type button text is recomputed.
     */
    public final boolean onChangeViewsCount( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called for local id 2, the banner LiveData of the fragment's view model, and marks bit 4,
     * which reruns the banner content and visibility blocks.
     */
    public final boolean onChangeTitleState( int index) {
        if (0 == index) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 256 appears in no mask of executeBindings, so the activity matters only when onClick id
     * 2 reads it.
     */
    public final void setActivity(@Nullable Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Bit 1024 reruns the banner blocks, which take the banner listener and banner LiveData from
     * this fragment.
     */
    public final void setFragment(@Nullable FeedFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    /**
     * Bit 512 is in no mask, so this handler is never applied to a view; onClick ids 1 and 4 read
     * it when a click happens.
     */
    public final void setItemClickListener(@Nullable ItemClickHandler<Feed> itemClickListener) {
        this.itemClickHandler = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(132);
        this.requestRebind();
    }

    /**
     * Bit 4096 is in no mask; onClick id 3 reads this handler when a click happens.
     */
    public final void setBannerClickHandler(@Nullable ItemClickHandler<Feed> bannerClickHandler) {
        this.bannerClickHandler = bannerClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(154);
        this.requestRebind();
    }

    /**
     * Bit 8192 reruns the blocks under masks 0xa000 and 0xa404, where the position decides whether
     * the ad container and the banner show.
     */
    public final void setAdapterPosition(@Nullable Integer adapterPosition) {
        this.adapterPosition = adapterPosition;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(197);
        this.requestRebind();
    }

    /**
     * Bit 16384 reruns the new-label block (mask 0xc080).
     */
    public final void setPlaying(@Nullable Boolean playing) {
        this.playing = playing;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(225);
        this.requestRebind();
    }

    /**
     * Bit 2048 reruns the series-label block (mask 0x8880).
     */
    public final void setNewFlag(@Nullable Boolean newFlag) {
        this.newFlag = newFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(226);
        this.requestRebind();
    }

    /**
     * Reads the current fields when the click happens, so handlers set after binding work without
     * a rebind. Ids 1 and 4 pass the view and the feed to itemClickHandler, and id 3 passes them
     * to bannerClickHandler; each does nothing when its handler is null, though the feed passed
     * may be null. Id 2 calls onVideoShare on the feed with the activity, which may be null, and
     * is skipped when the feed is null.
     */
    @Override
    public final void onClick(int viewId, @NonNull View view) {
        Feed feed;
        Activity activity;
        ItemClickHandler clickHandler;
        switch (viewId) {
            case 1:
                feed = (Feed) this.feed;
                clickHandler = (ItemClickHandler) this.itemClickHandler;
                boolean hasHandler = false;
                if (clickHandler != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    clickHandler.onItemClick(view, feed);
                }
                break;
            case 2:
                feed = (Feed) this.feed;
                activity = (Activity) this.activity;
                boolean hasFeed = false;
                if (feed != null) {
                    hasFeed = true;
                }

                if (hasFeed) {
                    feed.onVideoShare(activity);
                }
                break;
            case 3:
                clickHandler = (ItemClickHandler) this.bannerClickHandler;
                feed = (Feed) this.feed;
                hasHandler = false;
                if (clickHandler != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    clickHandler.onItemClick(view, feed);
                }
                break;
            case 4:
                feed = (Feed) this.feed;
                clickHandler = (ItemClickHandler) this.itemClickHandler;
                hasHandler = false;
                if (clickHandler != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    clickHandler.onItemClick(view, feed);
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set marks a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Feed feed = (Feed)this.feed;
        FeedFragment fragment = (FeedFragment)this.fragment;
        Boolean newFlag = (Boolean)this.newFlag;
        Integer adapterPos = (Integer)this.adapterPosition;
        Boolean isPlaying = (Boolean)this.playing;

        // Bits 32768 and 8192: a full rebind or a new adapter position.
        long adDirty = dirtyFlags & 0xa000L;
        boolean hasShareFeature;
        if (adDirty != 0L) {
            // hasShareFeature is true when the feed settings are missing or shareEnabled is false.
            // Bit 8388608 records true and bit 4194304 records false; the false bit is read again
            // by the banner position check.
            AppSettings.FeedSettings feedSettings = AppSettings.getINSTANCE().getFeedSettings();
            hasShareFeature = !(feedSettings != null ? feedSettings.shareEnabled : false);
            if (adDirty != 0L) {
                if (hasShareFeature) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
        } else {
            hasShareFeature = false;
        }

        boolean isNew;
        boolean hasSeries;
        boolean isLiveStream;
        int liveVisibility;
        Drawable typeIcon;
        boolean live;
        int premiumVisibility;
        String smallThumbnailUrl;
        long commentsCount;
        long likesCount;
        String title;
        boolean liked;
        String seriesLabel;
        Date createdAt;
        int paidVisibility;

        // Mask 0xc8f3 covers every input read from the feed or its LiveData (bits 1, 2, 16, 32,
        // 64, 128, 2048 and 16384) plus 32768. When none of these bits is set, all derived values
        // keep their defaults, and the view blocks that would use them are skipped as well.
        if ((dirtyFlags & 0xc8f3L) != 0L) {

            if ((dirtyFlags & 0x8081L) != 0L) {
                // Registering local id 0 on each pass moves the observer to the current feed's
                // liked LiveData. A null feed unregisters it, and safeUnbox turns the missing
                // value into false.
                LiveData<Boolean> likedData = feed != null ? feed.getLiked() : null;
                this.updateLiveDataRegistration(0, likedData);
                liked = ViewDataBinding.safeUnbox(likedData != null ? likedData.getValue() : null);
            } else {
                liked = false;
            }

            long feedDirty = dirtyFlags & 0x8080L;
            if (feedDirty != 0L) {
                Boolean liveValue;
                boolean isPremium;
                boolean isPaid;
                if (feed != null) {
                    liveValue = feed.getLive();
                    isPremium = feed.isPremium();
                    seriesLabel = feed.getSeriesLabel();
                    isPaid = feed.getPaid();
                    createdAt = feed.getCreatedAt();
                    smallThumbnailUrl = feed.getSmallThumbnailUrl();
                } else {
                    isPremium = false;
                    isPaid = false;
                    liveValue = null;
                    seriesLabel = null;
                    createdAt = null;
                    smallThumbnailUrl = null;
                }

                if (feedDirty != 0L) {
                    if (isPremium) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                if ((dirtyFlags & 0x8080L) != 0L) {
                    if (isPaid) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                live = ViewDataBinding.safeUnbox(liveValue);
                // 0 and 8 are View.VISIBLE and View.GONE, so a premium feed shows the premium
                // label and any other feed removes it from layout.
                premiumVisibility = isPremium ? 0 : 8;
                paidVisibility = isPaid ? 0 : 8;
            } else {
                // These defaults never reach a view: the views they feed are updated only under
                // mask 0x8080, which is false on this path.
                live = false;
                premiumVisibility = 0;
                paidVisibility = 0;
                seriesLabel = null;
                createdAt = null;
                smallThumbnailUrl = null;
            }

            if ((dirtyFlags & 0x8082L) != 0L) {
                LiveData<String> titleData = feed != null ? feed.getTitle() : null;
                this.updateLiveDataRegistration(1, titleData);
                title = titleData != null ? titleData.getValue() : null;
            } else {
                title = null;
            }

            // isNew is read when the feed or the playing flag changes. Bit 0x2000000000 marks it
            // true, so that showNew below reads the playing value.
            long newDirty = dirtyFlags & 0xc080L;
            if (newDirty != 0L) {
                isNew = feed != null ? feed.isNew() : false;
                if (newDirty != 0L) {
                    if (isNew) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                isNew = false;
            }

            // Bit 0x200000000 marks hasSeries true, so that showSeries below reads newFlag.
            long seriesDirty = dirtyFlags & 0x8880L;
            if (seriesDirty != 0L) {
                hasSeries = feed != null ? feed.getHasSeries() : false;
                if (seriesDirty != 0L) {
                    if (hasSeries) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                hasSeries = false;
            }

            if ((dirtyFlags & 0x8090L) != 0L) {
                LiveData<Long> commentsData = feed != null ? feed.getCommentsCount() : null;
                this.updateLiveDataRegistration(4, commentsData);
                commentsCount = ViewDataBinding.safeUnbox(commentsData != null ? commentsData.getValue() : null);
            } else {
                commentsCount = 0L;
            }

            if ((dirtyFlags & 0x80a0L) != 0L) {
                LiveData<Long> likesData = feed != null ? feed.getLikes() : null;
                this.updateLiveDataRegistration(5, likesData);
                likesCount = ViewDataBinding.safeUnbox(likesData != null ? likesData.getValue() : null);
            } else {
                likesCount = 0L;
            }

            if ((dirtyFlags & 0x80c0L) != 0L) {
                // A null feed or a null type counts as not a livestream. A livestream sets bit
                // 33554432 so that the views count is read; any other type sets bit 16777216 so
                // that the duration text is read.
                isLiveStream = (feed != null ? feed.getType() : null) == Type.LIVESTREAM;
                if ((dirtyFlags & 0x8080L) != 0L) {
                    if (isLiveStream) {
                        dirtyFlags |= 2097152L;
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 1048576L;
                        dirtyFlags |= 268435456L;
                    }
                }

                if ((dirtyFlags & 0x80c0L) != 0L) {
                    if (isLiveStream) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                if ((dirtyFlags & 0x8080L) != 0L) {
                    liveVisibility = isLiveStream ? 0 : 8;
                    // A livestream gets ic_person on the type button; any other type gets the
                    // drawable given by the raw resource id.
                    typeIcon = isLiveStream
                            ? DrawableResources.getDrawable(((MaterialButton) typeButton).getContext(), R.drawable.ic_person)
                            : DrawableResources.getDrawable(((MaterialButton) typeButton).getContext(), 2131231646);
                } else {
                    typeIcon = null;
                    liveVisibility = 0;
                }
            } else {
                isLiveStream = false;
                typeIcon = null;
                liveVisibility = 0;
            }

        } else {
            typeIcon = null;
            live = false;
            isLiveStream = false;
            paidVisibility = 0;
            createdAt = null;
            premiumVisibility = 0;
            liveVisibility = 0;
            title = null;
            liked = false;
            seriesLabel = null;
            isNew = false;
            hasSeries = false;
            smallThumbnailUrl = null;
            commentsCount = 0L;
            likesCount = 0L;
        }

        String adUnitId;
        boolean commentsEnabled;
        // Read only on a full rebind, so later changes to the comments flag or to the ad settings
        // reach the views only after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0L) {
            commentsEnabled = FeatureFlags.isCommentsEnabled();
            AppSettings.AdSettings adSettings = AppSettings.getINSTANCE().getAdSettings();
            adUnitId = adSettings != null ? adSettings.bannerAdUnitId : null;
        } else {
            commentsEnabled = false;
            adUnitId = null;
        }

        // Mask 0xa404: the position, the fragment or the banner LiveData changed, or a full rebind
        // is due.
        long bannerDirty = dirtyFlags & 0xa404L;
        boolean noBanner;
        AdBanner adBanner;
        BannerListener bannerListener;
        if (bannerDirty != 0L) {
            if ((dirtyFlags & 0x8400L) != 0L && fragment != null) {
                bannerListener = fragment.bannerListener;
            } else {
                bannerListener = null;
            }

            // Local id 2 follows the banner LiveData of the fragment's view model. A null fragment
            // or view model unregisters it and leaves adBanner null, which sets noBanner and bit
            // 34359738368; a present banner sets bit 17179869184.
            FeedViewModel2 viewModel = fragment != null ? fragment.getViewModel() : null;
            LiveData<AdBanner> adBannerData = viewModel != null ? viewModel.adBanner : null;
            this.updateLiveDataRegistration(2, adBannerData);
            adBanner = adBannerData != null ? adBannerData.getValue() : null;
            noBanner = adBanner == null;
            if (bannerDirty != 0L) {
                if (noBanner) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
        } else {
            adBanner = null;
            bannerListener = null;
            noBanner = false;
        }

        boolean loggedIn;
        if ((dirtyFlags & 0x8008L) != 0L) {
            // CurrentUser.loggedIn is a static LiveData shared by every card; local id 3 observes
            // it, and each emission marks bit 8.
            LiveData<Boolean> loggedInData = CurrentUser.loggedIn;
            this.updateLiveDataRegistration(3, loggedInData);
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? loggedInData.getValue() : null);
        } else {
            loggedIn = false;
        }

        // Bit 16777216 is set only for a feed that is not a livestream, so only then is
        // durationText taken from the feed.
        String durationText = (dirtyFlags & 0x1000000L) != 0L && feed != null ? feed.getDurationText() : null;

        boolean showSeries;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            showSeries = ViewDataBinding.safeUnbox(newFlag);
        } else {
            showSeries = false;
        }

        boolean showBanner;
        // Mask 0x400400000 combines 17179869184 (a banner is present) and 4194304 (hasShareFeature
        // false). showBanner therefore starts true when either holds and the position is not 1; a
        // null position unboxes to 0 and passes. Example: shareEnabled true and position 3 give
        // true, while position 1 gives false.
        if ((dirtyFlags & 0x400400000L) != 0L && ViewDataBinding.safeUnbox(adapterPos) != 1) {
            showBanner = true;
        } else {
            showBanner = false;
        }

        boolean showNew;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            showNew = ViewDataBinding.safeUnbox(isPlaying);
        } else {
            showNew = false;
        }

        String viewsText;
        // The views LiveData is registered only for livestreams, and its value becomes a string;
        // for example 1200 gives "1200", and null gives "0".
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData<Long> viewsData = feed != null ? feed.getViews() : null;
            this.updateLiveDataRegistration(6, viewsData);
            viewsText = String.valueOf(ViewDataBinding.safeUnbox(viewsData != null ? viewsData.getValue() : null));
        } else {
            viewsText = null;
        }

        // The ad container shows whenever hasShareFeature is true and otherwise follows
        // showBanner. For example, with shareEnabled true, position 1 hides it and position 2
        // shows it.
        boolean showAd = (dirtyFlags & 0xa000L) != 0L ? (hasShareFeature ? true : showBanner) : false;

        // Livestreams show the view count instead of the duration
        if ((dirtyFlags & 0x80c0L) != 0L) {
            if (isLiveStream) {
                durationText = viewsText;
            }
        } else {
            durationText = null;
        }

        long seriesVisibilityDirty = dirtyFlags & 0x8880L;
        int seriesVisibility;
        if (seriesVisibilityDirty != 0L) {
            // The series label is visible only when the feed has a series and newFlag is true.
            // Example: hasSeries true with newFlag null unboxes to false, which gives GONE.
            if (!hasSeries) {
                showSeries = false;
            }
            if (seriesVisibilityDirty != 0L) {
                if (showSeries) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            seriesVisibility = showSeries ? 0 : 8;
        } else {
            seriesVisibility = 0;
        }

        // Under mask 0xa404, a null banner forces showBanner to true; otherwise the result of the
        // position check stands.
        if ((dirtyFlags & 0xa404L) != 0L) {
            if (noBanner) {
                showBanner = true;
            }
        } else {
            showBanner = false;
        }

        long newVisibilityDirty = dirtyFlags & 0xc080L;
        int newVisibility;
        if (newVisibilityDirty != 0L) {
            // The new label shows only when feed.isNew() and playing are both true.
            if (!isNew) {
                showNew = false;
            }
            if (newVisibilityDirty != 0L) {
                if (showNew) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824L;
                }
            }
            newVisibility = showNew ? 0 : 8;
        } else {
            newVisibility = 0;
        }

        // Every feed-derived view updates together whenever the feed is replaced or a full rebind
        // is due.
        if ((dirtyFlags & 0x8080L) != 0L) {
            premiumLabel.setVisibility(premiumVisibility);
            ((MaterialButton) typeButton).setIcon(typeIcon);
            ((MaterialButton) liveButton).setVisibility(liveVisibility);
            BindingAdapters.setLive((MaterialButton) liveButton, live);
            CountdownBindings.setCountdown(countdownView, createdAt, null);
            paidLabel.setVisibility(paidVisibility);
            BindingAdapters.loadImage((ForegroundImageView) thumbnail, smallThumbnailUrl, null, null, null, null, null, null);
            TextBindings.setText(seriesLabelView, seriesLabel);
        }

        if ((dirtyFlags & 0x80c0L) != 0L) {
            TextBindings.setText((MaterialButton) typeButton, durationText);
        }

        // Listeners, share-button visibility and the banner ad depend only on values read under
        // bit 32768, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0L) {

            rootLayout.setOnClickListener(rootClickListener);
            likeButton.setOnClickListener(likeClickListener);

            // The comments feature flag decides whether the share button shows, while the number
            // on it comes from the comments LiveData further down.
            BindingAdapters.setVisible(shareButton, commentsEnabled);
            shareButton.setOnClickListener(shareClickListener);

            BindingAdapters.loadBannerAd(adContainer, adUnitId, AdSize.h_4);
            moreButton.setOnClickListener(moreClickListener);
        }

        if ((dirtyFlags & 0x8400L) != 0L) {
            bannerBinding.setListener(bannerListener);
        }

        if ((dirtyFlags & 0x8404L) != 0L) {
            bannerBinding.setBanner(adBanner);
        }

        if ((dirtyFlags & 0xa404L) != 0L) {
            BindingAdapters.setVisible(bannerBinding.bannerContainer, showBanner);
        }

        if ((dirtyFlags & 0x80a0L) != 0L) {
            LikeButton.setLikeCount(likeButton, likesCount);
        }

        if ((dirtyFlags & 0x8081L) != 0L) {
            LikeButton.setLiked(likeButton, liked);
        }

        if ((dirtyFlags & 0x8008L) != 0L) {
            LikeButton.setLoggedIn(likeButton, loggedIn);
        }

        if ((dirtyFlags & 0x8090L) != 0L) {
            BindingAdapters.setCount(shareButton, commentsCount);
        }

        if ((dirtyFlags & 0xa000L) != 0L) {
            BindingAdapters.setVisible(adContainer, showAd);
        }

        if ((dirtyFlags & 0xc080L) != 0L) {
            newLabel.setVisibility(newVisibility);
        }

        if ((dirtyFlags & 0x8880L) != 0L) {
            seriesLabelView.setVisibility(seriesVisibility);
        }

        if ((dirtyFlags & 0x8082L) != 0L) {
            TextBindings.setText(titleLabel, title);
        }

        // The included banner binding applies its own pending bindings right after this card's, so
        // the listener and banner set above take effect in the same pass.
        executeBindingsOn(bannerBinding);
    }

    /**
     * True while this card or the included banner binding still has changes that have not been
     * applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 32768 rather than ORing it in. Every block that reads an
            // input includes that bit in its mask, so the next pass recomputes everything; the
            // banner binding is invalidated too.
            this.mDirtyFlags = 32768L;
        }

        this.bannerBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Routes a LiveData emission by the local id used in updateLiveDataRegistration: 0 liked (bit
     * 1, handled inline), 1 title, 2 banner, 3 logged in, 4 comments, 5 likes, 6 views. The cast
     * results go unused. Returning true makes the library request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean isChanged =  false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (0 == index) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        isChanged = true;
                    }
                }

                return isChanged;
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return this.onChangeFeedState(index);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return this.onChangeTitleState(index);
            }
            case 3: { //LiveData<Boolean>
                LiveData<?> liveData = (LiveData<?>) object;
                return this.onChangeLiveFlag(index);
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return this.onChangeCommentsCount(index);
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return this.onChangeSeriesState(index);
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return this.onChangeViewsCount(index);
            }
            default:
                return false;
        }
    }


}
