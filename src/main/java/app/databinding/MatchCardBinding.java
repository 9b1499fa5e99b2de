/*
 * Binds a match card view tree to three variables (a Match, the FeedFragment and an
 * ItemClickHandler) and three observed LiveData values, tracking what needs redrawing in one long
 * bit set. Setters and LiveData callbacks set low bits and call requestRebind. executeBindings
 * later snapshots and clears the bits, derives texts and visibilities from the match status,
 * unread count, config flags and ad state, and writes only the views whose input bits were set.
 * Clicks on four views go through ClickListener ids back into onClick, which hands the current
 * match to the click handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import app.adapters.TextBindingAdapters;
import app.ads.AdModel;
import app.config.AppSettings;
import app.feed2.FeedViewModel2;
import app.listeners.ClickListener;
import app.ui.items.ItemClickHandler;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.model.entities.MatchStatus;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.fragment.FeedFragment;
import se.velrivik.pitch.ui.fragment.team.TeamsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ConfigRepository;

public final class MatchCardBinding extends CardBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps ids of views found by id rather than by binding tag to their slots in the 20-slot array
     * that mapBindings fills; slots 16 to 19 hold the barriers and the space.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Low bits: 1 matchTime changed, 2 timerLabel changed, 4 ad changed, 8 fragment set, 16 match
     * set, 32 click handler set, 64 full rebind. Bits from 0x80 upward are set only inside
     * executeBindings to record which branch a derived value took, so later steps compute only
     * what that branch needs.
     */
    public long dirtyFlags;
    public final MaterialCardView card;
    public final ForegroundImageView stadiumImage;
    public final AppCompatTextView unreadTitle;
    public final AppCompatTextView unreadCountLabel;
    public final AppCompatTextView matchTimeLabel;
    public final AppCompatTextView liveIndicator;
    public final TextView dayLabel;
    public final TextView kickoffTimeLabel;
    /**
     * Each listener carries an id from 1 to 4 that onClick switches on: 1 is the card, 2 the timer
     * button, 3 the tournament label and 4 the unread card, as attached on a full rebind.
     */
    public final ClickListener firstCallback;
    public final ClickListener fourthCallback;
    public final ClickListener secondCallback;
    public final ClickListener thirdCallback;

    static {
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.barrierTop, 16);
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.barrierBottom, 17);
        viewIdToIndex.put(se.velrivik.pitch.juarez.R.id.space, 18);
        viewIdToIndex.put(io.intercom.android.R.id.barrier, 19);
    }

    public MatchCardBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree and returns 20 slots, filled by binding tag or through
        // viewIdToIndex; the private constructor casts them into typed fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIdToIndex));
    }

    private MatchCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot indexes passed here must line up with the superclass constructor's parameter
        // order, which receives the barriers, space and the views it declares as fields.
        super(dataBindingComponent, view, (Barrier) objArr[19], (Barrier) objArr[17], (Barrier) objArr[16], (MaterialCardView) objArr[12], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[11], (AdWebView) objArr[15], (Space) objArr[18], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[6], (MaterialButton) objArr[5], (AppCompatTextView) objArr[9]);
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with the full-rebind bit 64 alone.
        this.dirtyFlags = -1L;
        ((MaterialCardView) unreadCard).setTag(null);
        // Clearing each tag drops the binding-tag string that mapBindings matched the view by.
        tournamentLabel.setTag(null);
        matchDateLabel.setTag(null);
        card = (MaterialCardView) objArr[0];
        card.setTag(null);
        stadiumImage = (ForegroundImageView) objArr[1];
        stadiumImage.setTag(null);
        unreadTitle = (AppCompatTextView) objArr[13];
        unreadTitle.setTag(null);
        unreadCountLabel = (AppCompatTextView) objArr[14];
        unreadCountLabel.setTag(null);
        matchTimeLabel = (AppCompatTextView) objArr[2];
        matchTimeLabel.setTag(null);
        liveIndicator = (AppCompatTextView) objArr[3];
        liveIndicator.setTag(null);
        dayLabel = (TextView) objArr[7];
        dayLabel.setTag(null);
        kickoffTimeLabel = (TextView) objArr[8];
        kickoffTimeLabel.setTag(null);
        ((AdWebView) adWebView).setTag(null);
        ((AppCompatImageView) homeBadge).setTag(null);
        ((AppCompatImageView) awayBadge).setTag(null);
        timerButton.setTag(null);
        ((AppCompatTextView) optionalLabel).setTag(null);
        // Storing the binding under the dataBinding tag on the root lets it be found again from
        // the view.
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        secondCallback = new ClickListener(this, 2);
        firstCallback = new ClickListener(this, 1);
        thirdCallback = new ClickListener(this, 3);
        fourthCallback = new ClickListener(this, 4);
        // Schedules the first bind with only bit 64 set; every mask in executeBindings includes
        // 0x40, so that pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 match time,
     * 1 timer label, 2 ad. Only field id 0 marks a bit; any other id returns false, so no rebind
     * is requested.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData adLiveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeAd(i2);
            }
            LiveData timerLabel = (LiveData) obj;
            return onChangeTimerLabel(i2);
        }
        LiveData matchTime = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind replaces any pending bits with 64, which
            // every step's mask covers.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock so that a setter or LiveData change arriving during
        // binding sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedFragment feedFragment = this.fragment;
        Match match = this.match;
        String parsedMatchDate;
        boolean notBefore;
        boolean notLive;
        String unreadCountText;
        int unreadVisibility;
        int resultVisibility;
        String stadiumBackgroundUrl;
        Drawable stadiumPlaceholderDrawable;
        String tournamentName;
        String timerLabelText;
        String matchTimeText;
        String awayTeamBadgeUrl;
        String homeTeamBadgeUrl;
        Date kickoffAt;
        // 0x53 covers the match, full-rebind, matchTime and timerLabel bits; an ad-only or
        // fragment-only change skips all match-derived values.
        if ((0x53L & dirty) != 0L) {
            long matchDirty = dirty & 0x50L;
            if (matchDirty != 0L) {
                Integer unreadCount;
                boolean home;
                MatchStatus matchStatus;
                // A null match leaves every value null and home false. The card then shows an
                // unread count of 0 and treats the status as neither BEFORE, LIVE nor a result.
                if (match != null) {
                    homeTeamBadgeUrl = match.getHomeTeamBadgeUrl();
                    home = match.getHome();
                    kickoffAt = match.getKickoffAt();
                    unreadCount = match.getUnreadCount();
                    parsedMatchDate = match.getParsedMatchDate(getRoot().getContext());
                    tournamentName = match.getTournamentName();
                    awayTeamBadgeUrl = match.getAwayTeamBadgeUrl();
                    matchStatus = match.getMatchStatus();
                    stadiumBackgroundUrl = match.getStadiumBackgroundUrl();
                } else {
                    matchStatus = null;
                    stadiumBackgroundUrl = null;
                    parsedMatchDate = null;
                    home = false;
                    homeTeamBadgeUrl = null;
                    kickoffAt = null;
                    unreadCount = null;
                    tournamentName = null;
                    awayTeamBadgeUrl = null;
                }
                // The placeholder comes from the football sport entry and differs only by the
                // match's home flag; the same drawable is passed twice to loadImage below.
                stadiumPlaceholderDrawable = TeamsFragment.PagerAdapter.Sport.FOOTBALL.getStadiumPlaceholderDrawable(home,
                        getRoot().getContext());
                // safeUnbox turns a null count into 0: null becomes 0, the text becomes "0" and
                // unreadVisibility stays GONE (8).
                int unread = ViewDataBinding.safeUnbox(unreadCount);
                notBefore = matchStatus != MatchStatus.BEFORE;
                notLive = matchStatus != MatchStatus.LIVE;
                // Records the status branch. BEFORE sets 0x80 and 0x20000, which later enable the
                // kickoff-time check; any other status sets 0x100 and 0x40000, and those labels
                // are then forced on.
                if (matchDirty != 0L) {
                    if (notBefore) {
                        dirty = dirty | 0x100L | 0x40000L;
                    } else {
                        dirty = dirty | 0x80L | 0x20000L;
                    }
                }
                if ((dirty & 0x50L) != 0L) {
                    // LIVE sets 0x8000 and 0x80000 so that the half-time detail is read later; any
                    // other status sets 0x10000 and 0x100000.
                    if (notLive) {
                        dirty = dirty | 0x10000L | 0x100000L;
                    } else {
                        dirty = dirty | 0x8000L | 0x80000L;
                    }
                }
                boolean isResult;
                if (matchStatus != null) {
                    isResult = matchStatus.isResult();
                } else {
                    isResult = false;
                }
                if ((dirty & 0x50L) != 0L) {
                    dirty |= isResult ? 1024L : 512L;
                }
                boolean hasUnread = unread > 0;
                unreadCountText = String.valueOf(unread);
                unreadVisibility = 8;
                // 0 and 8 are View.VISIBLE and View.GONE, so the date label shows only for result
                // statuses.
                resultVisibility = isResult ? 0 : 8;
                if ((dirty & 0x50L) != 0L) {
                    dirty |= hasUnread ? 16384L : 8192L;
                }
                if (hasUnread) {
                    unreadVisibility = 0;
                }
            } else {
                // Reached when 0x53 matched only through LiveData bit 1 or 2. Match-derived values
                // stay at defaults and are never written, because their view updates are guarded
                // by 0x50.
                notLive = false;
                resultVisibility = 0;
                unreadCountText = null;
                stadiumBackgroundUrl = null;
                stadiumPlaceholderDrawable = null;
                unreadVisibility = 0;
                parsedMatchDate = null;
                notBefore = false;
                homeTeamBadgeUrl = null;
                kickoffAt = null;
                tournamentName = null;
                awayTeamBadgeUrl = null;
            }
            if ((dirty & 0x51L) != 0L) {
                LiveData<String> matchTime;
                if (match != null) {
                    matchTime = match.getMatchTime();
                } else {
                    matchTime = null;
                }
                // Registering on each match set or full rebind moves the slot-0 observer to the
                // current match's LiveData; a null match passes null, which drops the observer.
                updateLiveDataRegistration(0, matchTime);
                if (matchTime != null) {
                    matchTimeText = matchTime.getValue();
                } else {
                    matchTimeText = null;
                }
            } else {
                matchTimeText = null;
            }
            if ((dirty & 0x52L) != 0L) {
                LiveData<String> timerLabel;
                if (match != null) {
                    // The timer label LiveData is built with the root's context and observed in
                    // slot 1, so its changes set bit 2.
                    timerLabel = match.getTimerLabel(getRoot().getContext());
                } else {
                    timerLabel = null;
                }
                updateLiveDataRegistration(1, timerLabel);
                if (timerLabel != null) {
                    timerLabelText = timerLabel.getValue();
                } else {
                    timerLabelText = null;
                }
            } else {
                timerLabelText = null;
            }
        } else {
            notLive = false;
            resultVisibility = 0;
            matchTimeText = null;
            unreadCountText = null;
            homeTeamBadgeUrl = null;
            kickoffAt = null;
            unreadVisibility = 0;
            parsedMatchDate = null;
            notBefore = false;
            tournamentName = null;
            awayTeamBadgeUrl = null;
            timerLabelText = null;
            stadiumBackgroundUrl = null;
            stadiumPlaceholderDrawable = null;
        }
        // Ad settings are read again on a full rebind, a match or fragment set, or an ad change
        // (mask 0x5c); a null AdConfig counts as ads disabled. The 0x400000 or 0x200000 bit
        // records the result for the live check below.
        long settingsDirty = dirty & 0x5cL;
        boolean adsEnabled;
        if (settingsDirty != 0L) {
            AppSettings.AdConfig adConfig = ConfigRepository.INSTANCE.getAdConfig();
            if (adConfig != null) {
                adsEnabled = adConfig.matchAdsEnabled;
            } else {
                adsEnabled = false;
            }
            if (settingsDirty != 0L) {
                if (adsEnabled) {
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
        } else {
            adsEnabled = false;
        }
        AppSettings.LabelConfig labelConfig;
        boolean labelEnabled;
        // The label config is read only on a full rebind, so a later config change reaches the
        // optional label only after invalidateAll.
        if ((dirty & 0x40L) != 0L && (labelConfig = ConfigRepository.INSTANCE.getLabelConfig()) != null) {
            labelEnabled = labelConfig.isLabelEnabled();
        } else {
            labelEnabled = false;
        }
        boolean showDayLabel;
        boolean showKickoffTime;
        // Kickoff time is evaluated only for BEFORE matches (0x80 or 0x20000 set), and the
        // day-label flag is its negation, so exactly one of the two flags is true. For any other
        // status both are forced on at the 0x50 step below.
        if ((dirty & 0x20080L) != 0L) {
            showKickoffTime = androidx.biometric.q_2.p(kickoffAt);
            if ((dirty & 0x20000L) != 0L) {
                showDayLabel = !showKickoffTime;
            } else {
                showDayLabel = false;
            }
        } else {
            showKickoffTime = false;
            showDayLabel = false;
        }
        boolean isLive;
        boolean matchTimeVisible;
        boolean liveIndicatorVisible;
        // Entered when ads are enabled (0x400000) or the match is live. isLive is read only with
        // ads enabled, and its bit, 0x1000000 or 0x800000, decides how showAd is computed.
        if ((dirty & 0x488000L) != 0L) {
            long liveDirty = dirty & 0x400000L;
            if (liveDirty != 0L) {
                if (match != null) {
                    isLive = match.isLive();
                } else {
                    isLive = false;
                }
                if (liveDirty != 0L) {
                    if (isLive) {
                        dirty |= 0x1000000L;
                    } else {
                        dirty |= 0x800000L;
                    }
                }
            } else {
                isLive = false;
            }
            if ((dirty & 0x88000L) != 0L) {
                MatchStatus.Detail statusDetail;
                if (match != null) {
                    statusDetail = match.getStatusDetail();
                } else {
                    statusDetail = null;
                }
                // During a live match the match-time flag is true only at the HALFTIME_PAUSE
                // detail, and the live-indicator flag is true at any other detail, so the two swap
                // at half time.
                if ((dirty & 0x8000L) != 0L && statusDetail == MatchStatus.Detail.HALFTIME_PAUSE) {
                    matchTimeVisible = true;
                } else {
                    matchTimeVisible = false;
                }
                if ((dirty & 0x80000L) != 0L) {
                    liveIndicatorVisible = statusDetail != MatchStatus.Detail.HALFTIME_PAUSE;
                } else {
                    liveIndicatorVisible = false;
                }
            } else {
                liveIndicatorVisible = false;
                matchTimeVisible = false;
            }
        } else {
            liveIndicatorVisible = false;
            matchTimeVisible = false;
            isLive = false;
        }
        // Non-BEFORE statuses force the kickoff and day flags on, and non-LIVE statuses force the
        // match-time and live-indicator flags on, overriding the values above. Example: a LIVE
        // match at HALFTIME_PAUSE gets match time true, live indicator false, and kickoff and day
        // both true.
        if ((dirty & 0x50L) != 0L) {
            if (notBefore) {
                showKickoffTime = true;
            }
            if (notLive) {
                matchTimeVisible = true;
            }
            if (notBefore) {
                showDayLabel = true;
            }
            if (notLive) {
                liveIndicatorVisible = true;
            }
        } else {
            showDayLabel = false;
            liveIndicatorVisible = false;
            matchTimeVisible = false;
            showKickoffTime = false;
        }
        // The ad is shown for upcoming or live matches, and only when match ads are enabled.
        boolean showAd = ((dirty & 0x800000L) != 0L && match != null) ? match.isBefore() : false;
        // Example with ads enabled: a non-live match takes the 0x800000 path and shows the ad only
        // if isBefore() is true, while a live match is forced to true. Without 0x400000 the ad
        // stays hidden.
        if ((dirty & 0x400000L) != 0L) {
            if (isLive) {
                showAd = true;
            }
        } else {
            showAd = false;
        }
        long adVisibilityDirty = dirty & 0x5cL;
        if (adVisibilityDirty != 0L) {
            if (!adsEnabled) {
                showAd = false;
            }
            if (adVisibilityDirty != 0L) {
                // 0x1000 (ad shown) is the only case that fetches and registers the ad LiveData;
                // 0x800 means the ad is hidden.
                if (showAd) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            showAd = false;
        }
        AdModel.AdLoadResult ad;
        if ((dirty & 0x1000L) != 0L) {
            FeedViewModel2 viewModel;
            if (feedFragment != null) {
                // The ad comes from the fragment's feed view model, and a null fragment or view
                // model yields no ad.
                viewModel = feedFragment.getFeedViewModel();
            } else {
                viewModel = null;
            }
            LiveData adLiveData;
            if (viewModel != null) {
                adLiveData = viewModel.matchCardAd;
            } else {
                adLiveData = null;
            }
            // Registered in slot 2, so a new ad value sets bit 4 through onChangeAd and reruns
            // this chain.
            updateLiveDataRegistration(2, adLiveData);
            if (adLiveData != null) {
                ad = (AdModel.AdLoadResult) adLiveData.getValue();
            } else {
                ad = null;
            }
        } else {
            ad = null;
        }
        long adDirty = dirty & 0x5cL;
        // Forcing null whenever the ad is hidden means loadAd below receives null for any card
        // that isn't showing an ad.
        if (adDirty == 0L || !showAd) {
            ad = null;
        }
        // Bit 0x40 is only set by invalidateAll(), so listeners and one-time setup run on a full rebind.
        if ((dirty & 0x40L) != 0L) {
            ((MaterialCardView) unreadCard).setOnClickListener(fourthCallback);
            tournamentLabel.setOnClickListener(thirdCallback);
            card.setOnClickListener(firstCallback);
            BindingAdapters.setupAdWebView((AdWebView) adWebView);
            timerButton.setOnClickListener(secondCallback);
            // labelEnabled is false unless the LabelConfig existed and reported enabled during
            // this full rebind.
            BindingAdapters.setVisibleIf((AppCompatTextView) optionalLabel, labelEnabled);
        }
        // All match-derived views are written together whenever the match is set or on a full
        // rebind, even if only one of their values changed.
        if ((dirty & 0x50L) != 0L) {
            ((MaterialCardView) unreadCard).setVisibility(unreadVisibility);
            TextBindingAdapters.setText(tournamentLabel, tournamentName);
            matchDateLabel.setVisibility(resultVisibility);
            TextBindingAdapters.setText(matchDateLabel, parsedMatchDate);
            BindingAdapters.loadImage(stadiumImage, stadiumBackgroundUrl, stadiumPlaceholderDrawable,
                    stadiumPlaceholderDrawable, null, null, null, null);
            unreadTitle.setVisibility(unreadVisibility);
            unreadCountLabel.setVisibility(unreadVisibility);
            TextBindingAdapters.setText(unreadCountLabel, unreadCountText);
            BindingAdapters.setVisibleIf(matchTimeLabel, matchTimeVisible);
            BindingAdapters.setVisibleIf(liveIndicator, liveIndicatorVisible);
            BindingAdapters.setVisibleIf(dayLabel, showDayLabel);
            BindingAdapters.setVisibleIf(kickoffTimeLabel, showKickoffTime);
            // The kickoff time is formatted with the 24-hour pattern "HH:mm".
            BindingAdapters.setDate(kickoffTimeLabel, kickoffAt, null, null, "HH:mm");
            BindingAdapters.loadTeamBadge((AppCompatImageView) homeBadge, homeTeamBadgeUrl, null, null);
            BindingAdapters.loadTeamBadge((AppCompatImageView) awayBadge, awayTeamBadgeUrl, null, null);
        }
        // LiveData-driven text updates stand alone: bit 1 by itself rewrites the match-time label
        // without touching the other views.
        if ((dirty & 0x51L) != 0L) {
            TextBindingAdapters.setText(matchTimeLabel, matchTimeText);
        }
        // loadAd runs for any ad-related bit, including with null when the ad is hidden.
        if (adDirty != 0L) {
            BindingAdapters.loadAd((AdWebView) adWebView, ad);
        }
        if ((dirty & 0x52L) != 0L) {
            TextBindingAdapters.setText(timerButton, timerLabelText);
        }
    }

    /**
     * Only marks bit 16 and schedules a rebind; the views change later, in executeBindings. 109 is
     * the match's property id, the same one setVariable dispatches on.
     */
    public final void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    /**
     * Bit 32 is in none of the executeBindings masks. onClick reads clickHandler at click time, so
     * a new handler is used for the next click.
     */
    public final void setClickHandler(ItemClickHandler<Match> itemClickHandler) {
        this.clickHandler = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (62 == i) {
            this.fragment = (FeedFragment) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else if (109 == i) {
            setMatch((Match) obj);
        } else if (153 != i) {
            return false;
        } else {
            setClickHandler((ItemClickHandler) obj);
        }
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        ItemClickHandler<Match> itemClickHandler;
        Match match;
        switch (i) {
            case 1:
                itemClickHandler = this.clickHandler;
                match = this.match;
                if (itemClickHandler != null) {
                    z = true;
                }
                if (z) {
                    itemClickHandler.onItemClick(view, match);
                    return;
                }
                return;
            case 2:
                itemClickHandler = this.clickHandler;
                match = this.match;
                if (itemClickHandler != null) {
                    z = true;
                }
                if (z) {
                    itemClickHandler.onItemClick(view, match);
                    return;
                }
                return;
            case 3:
                itemClickHandler = this.clickHandler;
                match = this.match;
                if (itemClickHandler != null) {
                    z = true;
                }
                if (z) {
                    itemClickHandler.onItemClick(view, match);
                    return;
                }
                return;
            case 4:
                itemClickHandler = this.clickHandler;
                match = this.match;
                if (itemClickHandler != null) {
                    z = true;
                }
                if (z) {
                    itemClickHandler.onItemClick(view, match);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 2 makes executeBindings fetch the timer label LiveData again and rewrite only the timer
     * button text (mask 0x52).
     */
    public final boolean onChangeTimerLabel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 reruns the ad settings and visibility chain (mask 0x5c) and reloads the ad web view.
     */
    public final boolean onChangeAd(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }
}
