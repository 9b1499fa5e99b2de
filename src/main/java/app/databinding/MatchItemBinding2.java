/*
 * Binds one match row's views to a Match, a sport placeholder provider, a click handler, an
 * ad-status LiveData, a foreground drawable and a corner radius. Each setter and each LiveData
 * callback ORs a bit into pendingFlags and requests a rebind. executeBindings later takes and
 * clears those bits, derives visibility flags from the match state, and writes only the views
 * whose inputs changed. The match's time LiveData, its comment-count LiveData and the ad-status
 * LiveData are observed through registration slots 0, 1 and 2, whose callbacks feed the same bits.
 * Clicks on five views all route through onClick to the shared click handler, together with the
 * current match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import adapters.ItemClickHandler;
import app.ads.AdModel.AdLoadResult;
import bindings.BindingAdapters;
import app.config.AppSettings;
import countdown.CountdownBindings;
import listeners.ClickListener;
import resources.DrawableUtils;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.model.entities.MatchStatus;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.model.entities.team.Score;
import se.velrivik.pitch.model.entities.team.Team;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.fragment.team.TeamsFragment;
import se.velrivik.pitch.utils.BindingUtils;
import se.velrivik.pitch.utils.FeatureFlags;
import se.velrivik.pitch.utils.ConfigRepository;

/**
 * Extends the base binding, which holds the inherited fields currentMatch, clickHandler, sport,
 * statusData, foregroundDrawable and cornerRadius plus eleven of the views. This class adds the
 * remaining views and the five click listeners.
 */
public final class MatchItemBinding2 extends ItemFixtureCardTitleBinding implements ClickListener.ClickHandler {

    /**
     * Maps three view ids to binding slots 25 to 27, so mapBindings fills those slots even though
     * this class keeps no field for them.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Pending dirty bits, read and written only while synchronized on this. Setters and LiveData
     * callbacks OR bits in, and executeBindings swaps the value for zero. Higher bits such as
     * 0x400000 exist only in executeBindings' local copy, as branch markers.
     */
    public long pendingFlags;

    public final CountdownTextView countdownText;
    public final TextView kickoffDateText;
    public final AppCompatImageView liveIndicator;
    public final TextView matchTimeText;
    public final TextView penaltyText;
    public final TextView statusLabel;
    public final TextView homeBadgeLabel;
    public final TextView awayBadgeLabel;
    public final ForegroundImageView stadiumImage;
    public final TextView commentsLabel;
    public final TextView kickoffTimeText;
    public final TextView cancelledLabel;
    public final AppCompatImageView favoriteIcon;
    public final TextView scoreText;

    /**
     * Each listener carries an id from 1 to 5, which onClick receives. The views they are attached
     * to are chosen in executeBindings, only when bit 0x100 is set.
     */
    public final ClickListener favoriteClickListener;
    public final ClickListener homeClickListener;
    public final ClickListener awayClickListener;
    public final ClickListener matchClickListener;
    public final ClickListener commentsClickListener;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(se.velrivik.pitch.juarez.R.id.dimen_ratio_space, 25);
        viewIndexMap.put(se.velrivik.pitch.juarez.R.id.state, 26);
        viewIndexMap.put(io.intercom.android.R.id.barrier, 27);
    }

    /**
     * Allocates 28 binding slots. Indexes 0 to 24 hold the views cast in the private constructor,
     * and 25 to 27 come from viewIndexMap.
     */
    public MatchItemBinding2(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 28, null, viewIndexMap));
    }

    private MatchItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[0],
                (TextView) bindings[4], (MaterialCardView) bindings[8], (AppCompatImageView) bindings[7],
                (TextView) bindings[13], (AppCompatImageView) bindings[12], (TextView) bindings[23],
                (AdWebView) bindings[24], (TextView) bindings[3], (TextView) bindings[5]);
        // Starts with every bit set. invalidateAll at the end replaces this with 0x100, so the
        // first executeBindings does a full pass.
        pendingFlags = -1L;
        // Each view that mapBindings found has its tag cleared here. Afterwards only the root is
        // tagged, and it is tagged with this binding.
        constraintLayout.setTag(null);
        contentCard.setTag(null);
        tournamentLabel.setTag(null);
        countdownText = (CountdownTextView) bindings[10];
        countdownText.setTag(null);
        kickoffDateText = (TextView) bindings[11];
        kickoffDateText.setTag(null);
        liveIndicator = (AppCompatImageView) bindings[14];
        liveIndicator.setTag(null);
        matchTimeText = (TextView) bindings[15];
        matchTimeText.setTag(null);
        penaltyText = (TextView) bindings[16];
        penaltyText.setTag(null);
        statusLabel = (TextView) bindings[17];
        statusLabel.setTag(null);
        homeBadgeLabel = (TextView) bindings[18];
        homeBadgeLabel.setTag(null);
        awayBadgeLabel = (TextView) bindings[19];
        awayBadgeLabel.setTag(null);
        stadiumImage = (ForegroundImageView) bindings[2];
        stadiumImage.setTag(null);
        commentsLabel = (TextView) bindings[20];
        commentsLabel.setTag(null);
        kickoffTimeText = (TextView) bindings[21];
        kickoffTimeText.setTag(null);
        cancelledLabel = (TextView) bindings[22];
        cancelledLabel.setTag(null);
        favoriteIcon = (AppCompatImageView) bindings[6];
        favoriteIcon.setTag(null);
        scoreText = (TextView) bindings[9];
        scoreText.setTag(null);
        centerInfoCard.setTag(null);
        homeBadgeImage.setTag(null);
        homeTeamNameText.setTag(null);
        awayBadgeImage.setTag(null);
        awayTeamNameText.setTag(null);
        adView.setTag(null);
        competitionText.setTag(null);
        commentsCountText.setTag(null);
        // Tagging the root with this binding lets code that holds only the root view find the
        // binding again.
        rootView.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

        // Listener ids are 1 favorite, 2 match, 3 comments, 4 home and 5 away. onClick receives
        // the id but handles all five ids the same way.
        favoriteClickListener = new ClickListener(this, 1);
        homeClickListener = new ClickListener(this, 4);
        awayClickListener = new ClickListener(this, 5);
        matchClickListener = new ClickListener(this, 2);
        commentsClickListener = new ClickListener(this, 3);
        // Must come after the listeners are created, because the full pass it schedules attaches
        // them to views.
        invalidateAll();
    }

    /**
     * Dispatches a variable id to its typed setter and returns whether the id belongs to this
     * binding. Any id other than 89, 61, 233, 156, 245 and 19 returns false with no side effect.
     * Each cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (89 == variableId) {
            setMatch((Match) variableValue);
        } else if (61 == variableId) {
            setForegroundDrawable((Drawable) variableValue);
        } else if (233 == variableId) {
            setPlaceholderProvider((TeamsFragment.PagerAdapter.Sport) variableValue);
        } else if (156 == variableId) {
            setClickHandler((ItemClickHandler<Match>) variableValue);
        } else if (245 == variableId) {
            setStatusData((LiveData<AdLoadResult>) variableValue);
        } else {
            if (19 != variableId) {
                return false;
            }
            // The Float is unboxed for the float setter, so a null value throws
            // NullPointerException here.
            setCornerRadius((Float) variableValue);
        }
        return true;
    }

    /**
     * Follows the same pattern as every setter here: store the value, set the bit under the lock,
     * then notify and request a rebind, so the pass sees both the value and its bit. Bit 0x80
     * drives only contentCard's radius.
     */
    @Override
    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        synchronized (this) {
            pendingFlags |= 0x80;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 0x10 drives only stadiumImage's foreground, which is applied on API 23 and up.
     */
    @Override
    public final void setForegroundDrawable(Drawable foregroundDrawable) {
        this.foregroundDrawable = foregroundDrawable;
        synchronized (this) {
            pendingFlags |= 0x10;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Bit 0x08 is part of nearly every gate in executeBindings. A new match therefore rebinds
     * texts, visibilities, images, transition names, the ad and both match LiveData observers.
     */
    @Override
    public final void setMatch(Match currentMatch) {
        this.currentMatch = currentMatch;
        synchronized (this) {
            pendingFlags |= 0x08;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    /**
     * The handler is read only when a click arrives. No gate in executeBindings tests 0x40, so the
     * rebind requested here writes no views.
     */
    @Override
    public final void setClickHandler(ItemClickHandler<Match> clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            pendingFlags |= 0x40;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    /**
     * The sport supplies the stadium placeholder. Bit 0x20 is inside the 0x128 gate, so
     * stadiumImage reloads with the new placeholder.
     */
    @Override
    public final void setPlaceholderProvider(TeamsFragment.PagerAdapter.Sport sport) {
        this.sport = sport;
        synchronized (this) {
            pendingFlags |= 0x20;
        }
        notifyPropertyChanged(233);
        requestRebind();
    }

    /**
     * Switches observation slot 2 to the new LiveData before storing it, so its later value
     * changes reach onStatusChanged. Bit 0x04 marks the ad for rebinding.
     */
    @Override
    public final void setStatusData(LiveData<AdLoadResult> statusData) {
        updateLiveDataRegistration(2, statusData);
        this.statusData = statusData;
        synchronized (this) {
            pendingFlags |= 0x04;
        }
        notifyPropertyChanged(245);
        requestRebind();
    }

    /**
     * Runs when a LiveData observed in slot 0, 1 or 2 changes, and returns true only when the
     * change marked a bit. Any fieldId other than 0 is ignored. Slot 0 is the match-time LiveData,
     * slot 1 the comments count and slot 2 the ad status, matching the registrations in
     * executeBindings and setStatusData.
     */
    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldBinding, int fieldId) {
        switch (fieldIndex) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingFlags |= 0x01;
                }
                return true;
            case 1:
                return onCommentsCountChanged(fieldId);
            case 2:
                return onStatusChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x02 reruns only the comments-count read and the write of its text.
     */
    public final boolean onCommentsCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x02;
        }
        return true;
    }

    /**
     * Shares bit 0x04 with setStatusData, so both a new ad result and a new LiveData rebind the ad
     * view through the 0x10c gate.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 0x04;
        }
        return true;
    }

    /**
     * Ids 1 to 5 all do the same thing: pass the clicked view and the current match to the click
     * handler, if one is set. The handler must therefore tell targets apart by the view. A null
     * handler drops the click, an unknown id is ignored, and a null currentMatch is passed as is.
     */
    @Override
    public final void onClick(int index, View v) {
        Match match;
        ItemClickHandler<Match> handler;
        Match match2;
        ItemClickHandler<Match> handler2;
        Match match3;
        ItemClickHandler<Match> handler3;
        Match match4;
        ItemClickHandler<Match> handler4;
        Match match5;
        ItemClickHandler<Match> handler5;

        switch (index) {
            case 1:
                match5 = currentMatch;
                handler5 = clickHandler;
                boolean handlerNotNull5 = (handler5 != null);
                if (handlerNotNull5) {
                    handler5.onItemClick(v, match5);
                }
                break;
            case 2:
                match4 = currentMatch;
                handler4 = clickHandler;
                boolean handlerNotNull4 = (handler4 != null);
                if (handlerNotNull4) {
                    handler4.onItemClick(v, match4);
                }
                break;
            case 3:
                match3 = currentMatch;
                handler3 = clickHandler;
                boolean handlerNotNull3 = (handler3 != null);
                if (handlerNotNull3) {
                    handler3.onItemClick(v, match3);
                }
                break;
            case 4:
                match2 = currentMatch;
                handler2 = clickHandler;
                boolean handlerNotNull2 = (handler2 != null);
                if (handlerNotNull2) {
                    handler2.onItemClick(v, match2);
                }
                break;
            case 5:
                match = currentMatch;
                handler = clickHandler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.onItemClick(v, match);
                }
                break;
            default:
                break;
        }
    }

    // Dirty bits: 0x1 match time, 0x2 comments count, 0x4 ad status, 0x8 match, 0x10 foreground,
    // 0x20 sport, 0x40 click handler, 0x80 corner radius, 0x100 invalidate all.
    @Override
    public final void executeBindings() {
        // Recomputes views from the dirty bits in one pass. As each boolean is decided, it ORs an
        // extra branch bit into the local dirtyFlags; for example, after sets 0x400000 and
        // otherwise 0x200000. Later steps test those bits, so a match property is read only when
        // the branch that needs it was taken. Every input gate also includes 0x100, so
        // invalidateAll recomputes everything.
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter that runs while views are
        // being written queues a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // inputs.
        Match match = currentMatch;
        Drawable foregroundDrawable = this.foregroundDrawable;
        TeamsFragment.PagerAdapter.Sport sport = this.sport;
        LiveData<AdLoadResult> statusData = this.statusData;
        float cornerRadius = this.cornerRadius;
        boolean notLive;
        boolean after;
        String matchTimeValue;
        String stadiumBackgroundUrl;
        boolean noTournamentName;
        boolean noAwayBadgeUrl;
        boolean notKickoffSoon;
        boolean notBefore;
        String awayTeamName;
        long commentsCount;
        String displayScore;
        String constraintLayoutTransitionName;
        MatchStatus matchStatus;
        boolean home;
        boolean notAfter;
        boolean noHomeBadgeUrl;
        String homeTeamName;
        String centerInfoTransitionName;
        Date kickoffAt;
        String contentCardTransitionName;
        boolean before;
        String tournamentName;
        String awayTeamBadgeUrl;
        boolean notCancelled;
        String penaltyScore;
        String homeTeamBadgeUrl;
        boolean kickoffSoon;
        boolean cancelled;
        // 0x12b covers match time, comments, match, sport and full rebind, which are the cases
        // that need values read from the match.
        if ((0x12bL & dirtyFlags) != 0L) {
            // Match state is derived only when the match itself changed or on a full rebind. A
            // change to time or comments alone leaves these locals at their defaults and skips the
            // views they drive.
            long matchDirty = dirtyFlags & 0x108L;
            if (matchDirty != 0L) {
                Team homeTeam;
                Score score;
                long id;
                if (match != null) {
                    after = match.isAfter();
                    homeTeam = match.getHomeTeam();
                    kickoffAt = match.getKickoffAt();
                    awayTeamBadgeUrl = match.getAwayTeamBadgeUrl();
                    tournamentName = match.getTournamentName();
                    displayScore = match.getDisplayScore(getRoot().getContext());
                    homeTeamName = match.getHomeTeamName();
                    before = match.isBefore();
                    matchStatus = match.getMatchStatus();
                    awayTeamName = match.getAwayTeamName();
                    cancelled = match.isCancelled();
                    id = match.getId();
                    score = match.getScore();
                } else {
                    displayScore = null;
                    homeTeam = null;
                    kickoffAt = null;
                    awayTeamBadgeUrl = null;
                    tournamentName = null;
                    homeTeamName = null;
                    after = false;
                    before = false;
                    cancelled = false;
                    score = null;
                    id = 0L;
                    matchStatus = null;
                    awayTeamName = null;
                }
                // When after is true, this bit and the bits set on the not-after false side
                // together enable the shootout and extra-time checks further down.
                if (matchDirty != 0L) {
                    dirtyFlags |= after ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    if (before) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                notAfter = !after;
                // The q_2.p result for the kickoff time is kept as kickoffSoon, and its negation
                // as notKickoffSoon. Together with before, these decide which of the countdown,
                // kickoff date and kickoff time is shown.
                kickoffSoon = androidx.biometric.q_2.p(kickoffAt);
                noAwayBadgeUrl = awayTeamBadgeUrl == null;
                noTournamentName = tournamentName == null;
                notBefore = !before;
                // Only MatchStatus.LIVE counts as live, so a null status is treated as not live.
                notLive = matchStatus != MatchStatus.LIVE;
                notCancelled = !cancelled;
                // The h_2.a results, each keyed by the match id, become the transition names of
                // the three containers.
                constraintLayoutTransitionName = androidx.emoji2.text.h_2.a("constraint_layout#", id);
                contentCardTransitionName = androidx.emoji2.text.h_2.a("contentCard#", id);
                centerInfoTransitionName = androidx.emoji2.text.h_2.a("centerInfo#", id);
                if ((dirtyFlags & 0x108L) != 0L) {
                    if (notAfter) {
                        dirtyFlags |= 0x1000000L | 1073741824L;
                    } else {
                        dirtyFlags |= 0x800000L | 536870912L;
                    }
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    if (noAwayBadgeUrl) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    dirtyFlags |= noTournamentName ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    if (notBefore) {
                        dirtyFlags |= 0x100000L | 67108864L;
                    } else {
                        dirtyFlags |= 0x80000L | 33554432L;
                    }
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    if (notLive) {
                        dirtyFlags |= 0x4000L | 262144L;
                    } else {
                        dirtyFlags |= 0x2000L | 131072L;
                    }
                }
                // A null home team leaves the badge URL null, which later switches the home badge
                // to the home logo URL.
                if (homeTeam != null) {
                    homeTeamBadgeUrl = homeTeam.getBadgeUrl();
                } else {
                    homeTeamBadgeUrl = null;
                }
                int awayTeamPenalty;
                int homeTeamPenalty;
                // With no score both penalty counts are 0, so the penalty string still formats.
                // The penalty text is shown only when after is true and the detail is
                // PENALTY_SHOOTOUT.
                if (score != null) {
                    awayTeamPenalty = score.getAwayTeamPenalty();
                    homeTeamPenalty = score.getHomeTeamPenalty();
                } else {
                    awayTeamPenalty = 0;
                    homeTeamPenalty = 0;
                }
                notKickoffSoon = !kickoffSoon;
                noHomeBadgeUrl = homeTeamBadgeUrl == null;
                // Home penalties are the first format argument and away penalties the second.
                penaltyScore = penaltyText.getResources()
                        .getString(se.velrivik.pitch.juarez.R.string.match_state_penalty,
                                Integer.valueOf(homeTeamPenalty), Integer.valueOf(awayTeamPenalty));
                if ((dirtyFlags & 0x108L) != 0L) {
                    dirtyFlags |= notKickoffSoon ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x108L) != 0L) {
                    dirtyFlags |= noHomeBadgeUrl ? 1024L : 512L;
                }
            } else {
                // When the match is unchanged, match-derived locals get neutral defaults. The
                // views that use them are not written in this pass, because those writes sit
                // behind the same 0x108 gate.
                penaltyScore = null;
                matchStatus = null;
                homeTeamBadgeUrl = null;
                constraintLayoutTransitionName = null;
                notKickoffSoon = false;
                displayScore = null;
                noHomeBadgeUrl = false;
                kickoffAt = null;
                awayTeamBadgeUrl = null;
                tournamentName = null;
                homeTeamName = null;
                after = false;
                before = false;
                awayTeamName = null;
                cancelled = false;
                contentCardTransitionName = null;
                noAwayBadgeUrl = false;
                noTournamentName = false;
                notLive = false;
                notCancelled = false;
                kickoffSoon = false;
                notBefore = false;
                notAfter = false;
                centerInfoTransitionName = null;
            }
            // The stadium URL and home flag feed the stadium image, which also depends on sport,
            // hence the 0x128 gate.
            if ((dirtyFlags & 0x128L) != 0L && match != null) {
                stadiumBackgroundUrl = match.getStadiumBackgroundUrl();
                home = match.getHome();
            } else {
                stadiumBackgroundUrl = null;
                home = false;
            }
            if ((dirtyFlags & 0x109L) != 0L) {
                LiveData<String> matchTime;
                if (match != null) {
                    matchTime = match.getMatchTime();
                } else {
                    matchTime = null;
                }
                // Re-registering slot 0 each time drops the previous match's time LiveData and
                // observes the new one. A null match clears the slot.
                updateLiveDataRegistration(0, matchTime);
                if (matchTime != null) {
                    matchTimeValue = matchTime.getValue();
                } else {
                    matchTimeValue = null;
                }
            } else {
                matchTimeValue = null;
            }
            if ((dirtyFlags & 0x10aL) != 0L) {
                LiveData commentsCountData;
                if (match != null) {
                    commentsCountData = match.getCommentsCount();
                } else {
                    commentsCountData = null;
                }
                // Re-registering slot 1 keeps the comments observer on the current match's
                // LiveData.
                updateLiveDataRegistration(1, commentsCountData);
                // safeUnbox turns a missing or null count into 0.
                commentsCount = safeUnbox(commentsCountData != null ? (Long) commentsCountData.getValue() : null);
            } else {
                commentsCount = 0L;
            }
        } else {
            penaltyScore = null;
            tournamentName = null;
            kickoffAt = null;
            home = false;
            contentCardTransitionName = null;
            matchStatus = null;
            displayScore = null;
            centerInfoTransitionName = null;
            constraintLayoutTransitionName = null;
            homeTeamBadgeUrl = null;
            notAfter = false;
            homeTeamName = null;
            notLive = false;
            noHomeBadgeUrl = false;
            kickoffSoon = false;
            before = false;
            cancelled = false;
            after = false;
            awayTeamBadgeUrl = null;
            matchTimeValue = null;
            notCancelled = false;
            stadiumBackgroundUrl = null;
            noTournamentName = false;
            noAwayBadgeUrl = false;
            notKickoffSoon = false;
            notBefore = false;
            awayTeamName = null;
            commentsCount = 0L;
        }
        // The feature flag is read only on a full rebind. When it is on, favoriteIcon and
        // commentsCountText get GONE (8); otherwise they get VISIBLE (0).
        long invalidateAllDirty = dirtyFlags & 0x100L;
        int adVisibility = 8;
        int flavorVisibility;
        if (invalidateAllDirty != 0L) {
            boolean featureG = FeatureFlags.isFeatureG();
            if (invalidateAllDirty != 0L) {
                dirtyFlags |= featureG ? 17592186044416L : 8796093022208L;
            }
            if (featureG) {
                flavorVisibility = 8;
            } else {
                flavorVisibility = 0;
            }
        } else {
            flavorVisibility = 0;
        }
        Drawable stadiumPlaceholderDrawable;
        // The placeholder depends on both home and sport. With no sport, null is passed as the
        // stadium placeholder.
        if ((dirtyFlags & 0x128L) != 0L && sport != null) {
            stadiumPlaceholderDrawable = sport.getStadiumPlaceholderDrawable(home, getRoot().getContext());
        } else {
            stadiumPlaceholderDrawable = null;
        }
        // 0x10c covers ad status, match and full rebind.
        long adDirty = dirtyFlags & 0x10cL;
        boolean adsEnabled;
        if (adDirty != 0L) {
            // A missing ad config counts as ads disabled.
            AppSettings.AdConfig adSettings = ConfigRepository.INSTANCE.getAdConfig();
            if (adSettings != null) {
                adsEnabled = adSettings.matchAdsEnabled;
            } else {
                adsEnabled = false;
            }
            if (adDirty != 0L) {
                if (adsEnabled) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            adsEnabled = false;
        }
        String homeTeamLogoUrl;
        String awayTeamLogoUrl;
        boolean notExtraTime;
        boolean live;
        boolean halftime;
        boolean notHalftime;
        boolean notPenaltyShootout;
        MatchStatus.Detail detail;
        // 0x130c22400 is the union of the branch bits whose branches need the logo URLs, the live
        // flag or the status detail: no away badge, no home badge, ads on, after, and live.
        if ((dirtyFlags & 0x130c22400L) != 0L) {
            // The away logo is fetched only when there is no away badge URL, because it serves
            // only as that fallback.
            if ((dirtyFlags & 0x100000000L) != 0L && match != null) {
                awayTeamLogoUrl = match.getAwayTeamLogoUrl();
            } else {
                awayTeamLogoUrl = null;
            }
            // isLive is read only when ads are enabled, because only the ad decision uses it.
            long liveDirty = dirtyFlags & 0x10000000L;
            if (liveDirty != 0L) {
                if (match != null) {
                    live = match.isLive();
                } else {
                    live = false;
                }
                if (liveDirty != 0L) {
                    if (live) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                live = false;
            }
            homeTeamLogoUrl = (dirtyFlags & 0x400L) != 0L && match != null ? match.getHomeTeamLogoUrl() : null;
            // Each detail check runs only on its own branch: halftime when the status is live,
            // shootout and extra time when the match is after. In other cases the value stays
            // false here and is overridden in the state block below.
            if ((dirtyFlags & 0x20c22000L) != 0L) {
                detail = match != null ? match.getStatusDetail() : null;
                notHalftime = (dirtyFlags & 0x2000L) != 0L && detail != MatchStatus.Detail.HALFTIME_PAUSE;
                notPenaltyShootout = (dirtyFlags & 0x20400000L) != 0L && detail != MatchStatus.Detail.PENALTY_SHOOTOUT;
                notExtraTime = (dirtyFlags & 0x800000L) != 0L && detail != MatchStatus.Detail.EXTRA_TIME;
                halftime = (dirtyFlags & 0x20000L) != 0L && detail == MatchStatus.Detail.HALFTIME_PAUSE;
            } else {
                detail = null;
                notExtraTime = false;
                halftime = false;
                notHalftime = false;
                notPenaltyShootout = false;
            }
        } else {
            halftime = false;
            detail = null;
            homeTeamLogoUrl = null;
            awayTeamLogoUrl = null;
            notExtraTime = false;
            live = false;
            notHalftime = false;
            notPenaltyShootout = false;
        }
        // A match is upcoming only when it is before and q_2.p gave true; otherwise notUpcoming is
        // set. kickoffSoon is then forced true for any match not before, which hides its kickoff
        // time.
        long upcomingDirty = dirtyFlags & 0x108L;
        boolean notUpcoming;
        if (upcomingDirty != 0L) {
            if (notBefore) {
                notUpcoming = true;
            } else {
                notUpcoming = notKickoffSoon;
            }
            if (notBefore) {
                kickoffSoon = true;
            }
            if (upcomingDirty != 0L) {
                dirtyFlags |= notUpcoming ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                dirtyFlags |= kickoffSoon ? 1125899906842624L : 562949953421312L;
            }
        } else {
            notUpcoming = false;
            kickoffSoon = false;
        }
        boolean tournamentNameBlank;
        // Tested only when the name is non-null (bit 0x8000). A null name is handled below by
        // forcing the blank flag.
        if ((dirtyFlags & 0x8000L) != 0L) {
            String trimmedTournamentName;
            if (tournamentName != null) {
                trimmedTournamentName = tournamentName.trim();
            } else {
                trimmedTournamentName = null;
            }
            if (trimmedTournamentName != null) {
                tournamentNameBlank = trimmedTournamentName.isEmpty();
            } else {
                tournamentNameBlank = false;
            }
        } else {
            tournamentNameBlank = false;
        }
        // The tournament label is hidden only when notKickoffSoon holds and the status is
        // MatchStatus.BEFORE. Both the branch bit and the later reset enforce the first condition.
        boolean hideTournamentDate = (dirtyFlags & 0x1000000000L) != 0L && matchStatus == MatchStatus.BEFORE;
        long stateDirty = dirtyFlags & 0x108L;
        boolean afterWithoutShootout;
        boolean hideExtraTime;
        boolean hideLiveTime;
        if (stateDirty != 0L) {
            // Missing badge URLs fall back to the team logo URLs. The placeholder drawables are
            // passed either way.
            if (noHomeBadgeUrl) {
                homeTeamBadgeUrl = homeTeamLogoUrl;
            }
            // A match that is not live always hides homeBadgeLabel, since the halftime check ran
            // only for live matches.
            if (notLive) {
                notHalftime = true;
            }
            if (noTournamentName) {
                tournamentNameBlank = true;
            }
            // The live indicator and match time hide when the match is not live or is at halftime.
            // Example: a live match with detail HALFTIME_PAUSE gives halftime true, so both hide
            // while homeBadgeLabel shows.
            hideLiveTime = notLive ? true : halftime;
            // afterWithoutShootout is true only for an after match whose detail is not
            // PENALTY_SHOOTOUT. Its true branch bit lets extra time be checked again below.
            if (after) {
                afterWithoutShootout = notPenaltyShootout;
            } else {
                afterWithoutShootout = false;
            }
            // awayBadgeLabel hides unless the match is after and its detail is EXTRA_TIME.
            hideExtraTime = notAfter ? true : notExtraTime;
            if (notAfter) {
                notPenaltyShootout = true;
            }
            if (noAwayBadgeUrl) {
                awayTeamBadgeUrl = awayTeamLogoUrl;
            }
            if (!notKickoffSoon) {
                hideTournamentDate = false;
            }
            if (stateDirty != 0L) {
                if (tournamentNameBlank) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                dirtyFlags |= afterWithoutShootout ? 1099511627776L : 549755813888L;
            }
        } else {
            hideLiveTime = false;
            notPenaltyShootout = false;
            hideTournamentDate = false;
            afterWithoutShootout = false;
            awayTeamBadgeUrl = null;
            tournamentNameBlank = false;
            homeTeamBadgeUrl = null;
            notHalftime = false;
            hideExtraTime = false;
        }
        long countdownDirty = dirtyFlags & 0x108L;
        boolean hideCountdown;
        boolean hideKickoffDate;
        if (countdownDirty != 0L) {
            // The countdown shows only for an upcoming match that is not cancelled. Example:
            // before, q_2.p true and not cancelled shows the countdown and hides both the date and
            // the time. Before with q_2.p false hides the countdown and shows the date and the
            // time.
            hideCountdown = notUpcoming ? true : cancelled;
            // A cancelled match keeps its kickoff date visible, because hiding it requires
            // notCancelled.
            if (kickoffSoon) {
                hideKickoffDate = notCancelled;
            } else {
                hideKickoffDate = false;
            }
        } else {
            hideCountdown = false;
            hideKickoffDate = false;
        }
        // Bit 0x200000000000 means ads are on and the match is not live. before is read again here
        // because a pass driven only by ad status skipped the match block.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (match != null) {
                before = match.isBefore();
            }
            if (countdownDirty != 0L) {
                if (before) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The competition is read only when the tournament name is blank or null, as its
        // substitute.
        String competitionName = (dirtyFlags & 0x4000000000L) != 0L && match != null ? match.getCompetition() : null;
        // When afterWithoutShootout held, the extra-time check is repeated against the status
        // detail, re-reading the detail if a match is set.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (match != null) {
                detail = match.getStatusDetail();
            }
            if (detail != MatchStatus.Detail.EXTRA_TIME) {
                notExtraTime = true;
            } else {
                notExtraTime = false;
            }
        }
        long competitionDirty = dirtyFlags & 0x108L;
        boolean notFullTime;
        if (competitionDirty != 0L) {
            if (!tournamentNameBlank) {
                competitionName = tournamentName;
            }
            // statusLabel shows only when afterWithoutShootout and notExtraTime are both true.
            // Example: an after match whose detail is neither PENALTY_SHOOTOUT nor EXTRA_TIME
            // gives notFullTime false, so the label shows.
            notFullTime = !(!afterWithoutShootout ? false : notExtraTime);
        } else {
            notFullTime = false;
            competitionName = null;
        }
        boolean showAd;
        // With ads on, an ad is wanted for a live match or for one still before kickoff. If ads
        // are off, showAd is then forced false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (live) {
                showAd = true;
            } else {
                showAd = before;
            }
        } else {
            showAd = false;
        }
        if ((dirtyFlags & 0x10cL) != 0L) {
            if (!adsEnabled) {
                showAd = false;
            }
            if (competitionDirty != 0L) {
                dirtyFlags |= showAd ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                dirtyFlags |= showAd ? 281474976710656L : 140737488355328L;
            }
            // adVisibility stays GONE (8) unless an ad is wanted. It is applied only together with
            // the other match views.
            if ((dirtyFlags & 0x108L) == 0L || showAd) {
                adVisibility = 0;
            }
        } else {
            adVisibility = 0;
            showAd = false;
        }
        long scoreDirty = dirtyFlags & 0x108L;
        // cancelled is reused as the score's hide flag, so a match before kickoff hides its score
        // the same way a cancelled one does. cancelledLabel still uses notCancelled, which was
        // taken from the real value.
        if (scoreDirty != 0L) {
            if (before) {
                cancelled = true;
            }
        } else {
            cancelled = false;
        }
        AdLoadResult adResult;
        // The ad result is read only when an ad is wanted (bit 0x1000000000000). Otherwise bindAd
        // receives null.
        if ((dirtyFlags & 0x1000000000000L) != 0L && statusData != null) {
            adResult = statusData.getValue();
        } else {
            adResult = null;
        }
        long adResultDirty = dirtyFlags & 0x10cL;
        if (adResultDirty == 0L || !showAd) {
            adResult = null;
        }
        if (scoreDirty != 0L) {
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                constraintLayout.setTransitionName(constraintLayoutTransitionName);
                contentCard.setTransitionName(contentCardTransitionName);
                centerInfoCard.setTransitionName(centerInfoTransitionName);
            }
            BindingUtils.setGone(tournamentLabel, hideTournamentDate);
            BindingAdapters.setText(tournamentLabel, tournamentName);
            BindingUtils.setDate(tournamentLabel, kickoffAt, null, null, "d MMM");
            BindingUtils.setGone(countdownText, hideCountdown);
            CountdownBindings.setCountdown(countdownText, kickoffAt, "H:mm:ss");
            BindingUtils.setGone(kickoffDateText, hideKickoffDate);
            BindingUtils.setDate(kickoffDateText, kickoffAt, null, null, "d MMM");
            BindingUtils.setGone(liveIndicator, hideLiveTime);
            BindingUtils.setGone(matchTimeText, hideLiveTime);
            BindingUtils.setGone(penaltyText, notPenaltyShootout);
            BindingAdapters.setText(penaltyText, penaltyScore);
            BindingUtils.setGone(statusLabel, notFullTime);
            BindingUtils.setGone(homeBadgeLabel, notHalftime);
            BindingUtils.setGone(awayBadgeLabel, hideExtraTime);
            BindingUtils.setGone(commentsLabel, notUpcoming);
            BindingUtils.setGone(kickoffTimeText, kickoffSoon);
            BindingUtils.setDate(kickoffTimeText, kickoffAt, null, null, "HH:mm");
            BindingUtils.setGone(cancelledLabel, notCancelled);
            BindingUtils.setGone(scoreText, cancelled);
            BindingAdapters.setText(scoreText, displayScore);
            AppCompatImageView homeBadge = homeBadgeImage;
            // The same placeholder drawable is passed for both placeholder arguments of loadImage.
            BindingUtils.loadImage(homeBadge, homeTeamBadgeUrl,
                    DrawableUtils.getDrawable(homeBadge.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder),
                    DrawableUtils.getDrawable(homeBadgeImage.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder), null,
                    null, null, null);
            BindingAdapters.setText(homeTeamNameText, homeTeamName);
            AppCompatImageView awayBadge = awayBadgeImage;
            BindingUtils.loadImage(awayBadge, awayTeamBadgeUrl,
                    DrawableUtils.getDrawable(awayBadge.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder),
                    DrawableUtils.getDrawable(awayBadgeImage.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder), null,
                    null, null, null);
            BindingAdapters.setText(awayTeamNameText, awayTeamName);
            adView.setVisibility(adVisibility);
            BindingAdapters.setText(competitionText, competitionName);
        }
        // Listeners, feature-flag visibility and ad view setup run only on a full rebind, so they
        // happen once after construction unless invalidateAll runs again. Each view's listener
        // fixes the id onClick receives: contentCard 1, homeBadgeImage 2, awayBadgeImage 3,
        // homeTeamNameText 4, awayTeamNameText 5.
        if ((dirtyFlags & 0x100L) != 0L) {
            contentCard.setOnClickListener(favoriteClickListener);
            favoriteIcon.setVisibility(flavorVisibility);
            homeBadgeImage.setOnClickListener(matchClickListener);
            homeTeamNameText.setOnClickListener(homeClickListener);
            awayBadgeImage.setOnClickListener(commentsClickListener);
            awayTeamNameText.setOnClickListener(awayClickListener);
            BindingUtils.setupAdView(adView);
            commentsCountText.setVisibility(flavorVisibility);
        }
        // The radius is written when it changed or on a full rebind, so it is also set on the
        // first pass.
        if ((0x180L & dirtyFlags) != 0L) {
            contentCard.setRadius(cornerRadius);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            BindingAdapters.setText(matchTimeText, matchTimeValue);
        }
        // View.setForeground exists only from API 23; below that the foreground drawable is not
        // applied.
        if ((0x110L & dirtyFlags) != 0L && getBuildSdkInt() >= 23) {
            stadiumImage.setForeground(foregroundDrawable);
        }
        // Reloads the stadium image when the match or sport changed or on a full rebind, using the
        // sport's placeholder.
        if ((dirtyFlags & 0x128L) != 0L) {
            BindingUtils.loadImage(stadiumImage, stadiumBackgroundUrl, stadiumPlaceholderDrawable,
                    stadiumPlaceholderDrawable, null, null, null, null);
        }
        // The ad view rebinds when ad status or the match changed, or on a full rebind; when no ad
        // is wanted it receives null.
        if (adResultDirty != 0L) {
            BindingUtils.bindAd(adView, adResult);
        }
        // The comment count reaches the view when its LiveData fired or the match changed. A null
        // count shows as 0.
        if ((dirtyFlags & 0x10aL) != 0L) {
            BindingUtils.setCount(commentsCountText, commentsCount);
        }
    }

    /**
     * True while any bit is still waiting for executeBindings, including the initial 0x100.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 0x100 rather than ORing them in. Every gate in executeBindings
     * includes 0x100, so the next pass rebinds all views and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 256;
        }
        requestRebind();
    }
}
