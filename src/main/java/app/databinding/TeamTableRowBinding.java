/*
 * Binds one league table row to a TableEntry: position, badge, team name, games, wins, draws,
 * losses, goals for and against, goal difference, points, a change arrow, a trend list and a
 * divider. Six variables arrive through setVariable, each setting its own dirty bit; no LiveData
 * is observed, so x always reports no change. executeBindings turns the entry into display
 * strings, derives extra bits inside the pass to choose highlighting and divider visibility, then
 * writes each view group whose bits are set. A tap on the row passes the entry to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.BindingAdapters;
import callback.ClickListener;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.TableEntry;
import se.velrivik.pitch.utils.AppBindingAdapters;
import androidx.core.content.ContextCompat;

public final class TeamTableRowBinding extends ProfileCardBinding implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 teamName, 0x8 listener, 0x10 favoriteTeam, 0x20 points,
     * 0x40 full rebind; bits from 0x80 up are only set on the local copy inside executeBindings.
     * The initial -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // views
    public final View divider;
    public final TextView goalsAgainstText;
    public final TextView goalDiffText;
    public final TextView pointsText;
    public final ImageView changeIcon;
    public final ImageView teamBadge;
    public final TextView teamNameText;
    public final TextView gamesText;
    public final TextView winsText;
    public final TextView drawsText;
    public final TextView lossesText;
    public final TextView goalsText;

    public TeamTableRowBinding(View root, DataBindingComponent bindingComponent) {
        // No sparse id table is needed, since every one of the 15 mapped slots is bound below or
        // in the superclass call.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private TeamTableRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[13], bindingComponent);
        ((RecyclerView) trendList).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        goalsAgainstText = (TextView) bindings[10];
        goalsAgainstText.setTag(null);
        goalDiffText = (TextView) bindings[11];
        goalDiffText.setTag(null);
        pointsText = (TextView) bindings[12];
        pointsText.setTag(null);
        divider = (View) bindings[14];
        divider.setTag(null);

        changeIcon = (ImageView) bindings[2];
        changeIcon.setTag(null);
        teamBadge = (ImageView) bindings[3];
        teamBadge.setTag(null);
        teamNameText = (TextView) bindings[4];
        teamNameText.setTag(null);
        gamesText = (TextView) bindings[5];
        gamesText.setTag(null);
        winsText = (TextView) bindings[6];
        winsText.setTag(null);
        drawsText = (TextView) bindings[7];
        drawsText.setTag(null);
        lossesText = (TextView) bindings[8];
        lossesText.setTag(null);
        goalsText = (TextView) bindings[9];
        goalsText.setTag(null);

        ((TextView) positionText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x40, which every tested mask (0x41, 0x44, 0x73, 0x40)
            // includes.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No LiveData slots are registered here, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids select item (52), position (197), teamName (115), listener (150), favoriteTeam (77)
        // and points (92); a value of the wrong type fails the cast with ClassCastException, and
        // unknown ids return false.
        if (52 == variableId) {
            item = (TableEntry) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(52);
            requestRebind();
        }
        else if (197 == variableId) {
            setPosition((Integer) variable);
        }
        else if (115 == variableId) {
            setTeamName((adapters.ItemBinding) variable);
        }
        else if (150 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (77 == variableId) {
            setFavoriteTeam((Boolean) variable);
        }
        else if (92 == variableId) {
            setPoints((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit and schedules a rebind; the id given to
     * notifyPropertyChanged matches the one setVariable dispatches on.
     */
    public void setFavoriteTeam(Boolean FavoriteTeam) {
        this.favoriteTeam = FavoriteTeam;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    public void setPoints(Integer Points) {
        this.points = Points;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    public void setTeamName(adapters.ItemBinding<String> TeamName) {
        this.teamName = TeamName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    public void setListener(ItemClickListener<TableEntry> Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The listener is read at tap time, so setListener needs no view update; a null listener
        // ignores the tap, while a null item is still passed on.
        final ItemClickListener listener = (ItemClickListener) this.listener;
        final TableEntry item = (TableEntry) this.item;
        boolean listenerIsDefined = (listener) != null;
        if (listenerIsDefined) {
            listener.onItemClick(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TableEntry entry = (TableEntry) item;
        Integer positionValue = (Integer) position;
        adapters.ItemBinding teamNameBinding = (adapters.ItemBinding) teamName;
        Boolean favoriteTeamValue = (Boolean) favoriteTeam;
        Integer pointsValue = (Integer) points;
        // 0x41 is item or full rebind; only then are the entry's values turned into display
        // strings.
        long entryDirty = dirtyFlags & 0x41L;
        boolean dividerFlag = true;
        boolean isFavorite;
        String goalDiffString;
        Drawable changeDrawable;
        String pointsString;
        List<String> trend;
        boolean noChange;
        String positionString;
        String winsString;
        String gamesString;
        String lossesString;
        String goalsForString;
        String drawsString;
        String goalsAgainstString;
        String teamNameString;
        String teamBadgeUrl;
        if (entryDirty != 0L) {
            int entryPoints;
            int change;
            int entryPosition;
            int wins;
            int games;
            int losses;
            int goalsFor;
            int draws;
            int goalsAgainst;
            int goalDiff;
            // A null entry yields zero for every number, so the row shows "0" texts, no badge URL,
            // no team name and no trend.
            if (entry != null) {
                teamBadgeUrl = entry.getTeamBadgeUrl();
                entryPoints = entry.getPoints();
                trend = entry.getTrend();
                change = entry.getChange();
                entryPosition = entry.getPosition();
                wins = entry.getWins();
                games = entry.getGames();
                losses = entry.getLosses();
                goalsFor = entry.getGoalsFor();
                draws = entry.getDraws();
                goalsAgainst = entry.getGoalsAgainst();
                teamNameString = entry.getTeamName();
                isFavorite = entry.getFavoriteTeam();
                goalDiff = entry.getGoalDiff();
            } else {
                entryPoints = 0;
                change = 0;
                entryPosition = 0;
                wins = 0;
                games = 0;
                losses = 0;
                goalsFor = 0;
                draws = 0;
                goalsAgainst = 0;
                isFavorite = false;
                goalDiff = 0;
                teamBadgeUrl = null;
                trend = null;
                teamNameString = null;
            }
            pointsString = String.valueOf(entryPoints);
            // Example: change 3 picks the positive arrow, change -2 the negative one; change 0
            // also picks the negative drawable but noChange hides the icon.
            boolean positiveChange = change > 0;
            noChange = change == 0;
            positionString = String.valueOf(entryPosition);
            winsString = String.valueOf(wins);
            gamesString = String.valueOf(games);
            lossesString = String.valueOf(losses);
            goalsForString = String.valueOf(goalsFor);
            drawsString = String.valueOf(draws);
            goalsAgainstString = String.valueOf(goalsAgainst);
            // Goal difference is formatted through the plus_minus_value string resource rather
            // than String.valueOf.
            goalDiffString = goalDiffText.getResources().getString(R.string.plus_minus_value, Integer.valueOf(goalDiff));
            if (entryDirty != 0L) {
                dirtyFlags |= positiveChange ? 256L : 128L;
            }
            changeDrawable = ContextCompat.getDrawable(changeIcon.getContext(),
                    positiveChange ? R.drawable.ic_positive_change : R.drawable.ic_negative_change);
        } else {
            isFavorite = false;
            noChange = false;
            goalDiffString = null;
            changeDrawable = null;
            pointsString = null;
            trend = null;
            teamBadgeUrl = null;
            positionString = null;
            winsString = null;
            gamesString = null;
            lossesString = null;
            goalsForString = null;
            drawsString = null;
            goalsAgainstString = null;
            teamNameString = null;
        }
        // 0x73 is item, position, favoriteTeam, points or full rebind. A null or false
        // favoriteTeam counts as unset (bit 0x1000); true sets 0x800, which makes the entry's own
        // favorite flag be read below.
        long favoriteDirty = dirtyFlags & 0x73L;
        boolean favoriteTeamUnset;
        if (favoriteDirty != 0L) {
            favoriteTeamUnset = !ViewDataBinding.safeUnbox(favoriteTeamValue);
            if (favoriteDirty != 0L) {
                if (favoriteTeamUnset) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            favoriteTeamUnset = false;
        }
        // With 0x800 and an entry this reads getFavoriteTeam afresh; otherwise it falls back to
        // isFavorite, the entry's flag when the entry was dirty and false otherwise.
        boolean entryFavorite = (dirtyFlags & 0x800L) != 0L && entry != null ? entry.getFavoriteTeam() : isFavorite;
        long dividerDirty = dirtyFlags & 0x73L;
        boolean dividerByFavorite;
        // The divider shows outright when favoriteTeam is unset or the entry is a favorite (bit
        // 0x400); otherwise bit 0x200 lets the last-row test decide.
        if (dividerDirty != 0L) {
            if (favoriteTeamUnset) {
                dividerByFavorite = true;
            } else {
                dividerByFavorite = entryFavorite;
            }
            if (dividerDirty != 0L) {
                if (dividerByFavorite) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            dividerByFavorite = false;
        }
        // Last row means position equals points minus 1, with nulls unboxed to 0. Example:
        // favoriteTeam true, entry not favorite, points 10: position 9 shows the divider, position
        // 3 hides it.
        boolean isLastRow = (dirtyFlags & 0x200L) != 0L
                && ViewDataBinding.safeUnbox(positionValue) == ViewDataBinding.safeUnbox(pointsValue) - 1;
        long visibilityDirty = dirtyFlags & 0x73L;
        if (visibilityDirty != 0L) {
            if (!dividerByFavorite) {
                dividerFlag = isLastRow;
            }
        } else {
            dividerFlag = false;
        }
        // 0x44 is teamName or full rebind; the teamName variable is handed to the trend list as
        // its items.
        if ((dirtyFlags & 0x44L) != 0L) {
            AppBindingAdapters.setItems((RecyclerView) trendList, teamNameBinding);
        }
        // One-time setup on the full rebind: fixed size off, the row click listener, and nested
        // scrolling turned off only when ViewDataBinding.x is at least 21.
        if ((dirtyFlags & 0x40L) != 0L) {
            ((RecyclerView) trendList).setHasFixedSize(false);
            rootLayout.setOnClickListener(clickListener);
            if (ViewDataBinding.x >= 21) {
                ((RecyclerView) trendList).setNestedScrollingEnabled(false);
            }
        }
        // Texts, highlight, arrow, badge and trend are rewritten only when the item or whole row
        // is dirty; a favoriteTeam, position or points change alone leaves them, including the
        // highlight, as they were.
        if ((dirtyFlags & 0x41L) != 0L) {
            AppBindingAdapters.setTrend((RecyclerView) trendList, trend);
            AppBindingAdapters.setHighlighted(rootLayout, entryFavorite, null, null);
            BindingAdapters.setText(goalsAgainstText, goalsAgainstString);
            BindingAdapters.setText(goalDiffText, goalDiffString);
            BindingAdapters.setText(pointsText, pointsString);
            AppBindingAdapters.setDrawable(changeIcon, changeDrawable);
            AppBindingAdapters.setVisible(changeIcon, !noChange, false);
            ImageView badge = teamBadge;
            // A null badge URL still goes through loadImage along with the placeholder drawable.
            AppBindingAdapters.loadImage(badge, teamBadgeUrl,
                    ContextCompat.getDrawable(badge.getContext(), R.drawable.ic_team_logo_placeholder),
                    null, null, null, null, null);
            BindingAdapters.setText(teamNameText, teamNameString);
            BindingAdapters.setText(gamesText, gamesString);
            BindingAdapters.setText(winsText, winsString);
            BindingAdapters.setText(drawsText, drawsString);
            BindingAdapters.setText(lossesText, lossesString);
            BindingAdapters.setText(goalsText, goalsForString);
            BindingAdapters.setText((TextView) positionText, positionString);
        }
        // Follows the 0x73 mask, so a position, points or favoriteTeam change alone updates only
        // the divider.
        if (visibilityDirty != 0L) {
            AppBindingAdapters.setVisible(divider, dividerFlag, false);
        }
    }
}
