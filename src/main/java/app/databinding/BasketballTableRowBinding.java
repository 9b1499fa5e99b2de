/*
 * Binds one basketball standings row. Each setter stores its value, marks a bit in dirtyFlags and
 * calls m and z; n later drains those bits and refreshes only the affected views. n turns the
 * entry into badge, club name, matches, win percentage, points and rank text, and combines the
 * favourite flag, position and rank to decide whether the highlight strip is visible. Row clicks
 * go through clickListener to handleClick, which hands the current entry to the item click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import adapters.TextBindingAdapter;
import listeners.ItemClickListener;
import app.listeners.ClickListener;
import resources.DrawableUtils;

import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class BasketballTableRowBinding extends AttachmentBaseBinding implements ClickListener.ClickHandler {
    public final ConstraintLayout root;
    public final ImageView teamBadge;
    public final TextView clubName;
    public final TextView matchesPlayedText;
    public final TextView winPercentText;
    public final TextView pointsText;
    public final View highlightView;
    public final ClickListener clickListener;
    /**
     * Bits: 1 position, 2 item click listener, 4 favourite flag, 8 entry, 16 rank, 32 full rebind;
     * 64 to 512 are only set inside n. Starting at -1 makes t report pending work until the
     * constructor's u call resets it.
     */
    public long dirtyFlags = -1;

    public BasketballTableRowBinding(View view, d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 8, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private BasketballTableRowBinding(View view, d_2 bindingComponent, Object[] views) {
        super(bindingComponent, view, (TextView) views[1]);
        root = (ConstraintLayout) views[0];
        root.setTag(null);
        teamBadge = (ImageView) views[2];
        teamBadge.setTag(null);
        clubName = (TextView) views[3];
        clubName.setTag(null);
        matchesPlayedText = (TextView) views[4];
        matchesPlayedText.setTag(null);
        winPercentText = (TextView) views[5];
        winPercentText.setTag(null);
        pointsText = (TextView) views[6];
        pointsText.setTag(null);
        highlightView = (View) views[7];
        highlightView.setTag(null);
        ((TextView) rankText).setTag(null);
        // Stores this binding on the root view under the dataBinding id, after the tag of every
        // mapped view has been cleared.
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // handleClick ignores the source id, so the id 1 given here has no effect on what a click
        // does.
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Only bit 32 is set, yet each mask in n (32, 40 and 61) includes it, so this one
            // rebind refreshes every view and attaches the click listener.
            dirtyFlags = 32;
        }
        z();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        // Each known variable id stores its value and marks one bit; position, id 197, is set
        // inline rather than through a setter. Unknown ids fall through to false.
        if (197 == variableId) {
            this.mPosition = (Integer) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            m(197);
            z();
            return true;
        }
        if (150 == variableId) {
            setOnItemClick((ItemClickListener<BasketballTableEntry>) value);
            return true;
        }
        if (77 == variableId) {
            setFavoriteTeam((Boolean) value);
            return true;
        }
        if (52 == variableId) {
            setEntry((BasketballTableEntry) value);
            return true;
        }
        if (92 == variableId) {
            setRank((Integer) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int __firebase_internal_field_id, int __map_, Object __fieldValue) {
        return false;
    }

    public final void setEntry(BasketballTableEntry _entry) {
        this.mEntry = _entry;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        m(52);
        z();
    }

    public final void setFavoriteTeam(Boolean _favoriteTeam) {
        this.mFavoriteTeam = _favoriteTeam;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        m(77);
        z();
    }

    public final void setRank(Integer _rank) {
        this.mRank = _rank;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        m(92);
        z();
    }

    public final void setOnItemClick(ItemClickListener<BasketballTableEntry> _onItemClick) {
        this.mOnItemClick = _onItemClick;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        m(150);
        z();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The listener and entry are read at click time, so bit 2 needs no rebind; with no
        // listener the click is dropped, and a null entry is passed on unchanged.
        ItemClickListener<BasketballTableEntry> onItemClick = (ItemClickListener<BasketballTableEntry>) this.mOnItemClick;
        BasketballTableEntry entry = (BasketballTableEntry) this.mEntry;
        boolean argItemClickListener0 = (onItemClick != null);
        if (argItemClickListener0) {
            onItemClick.onItemClick(entry);
        }
    }

    @Override
    public final void n() {
        // The flags are copied and zeroed under the lock, so a setter running during the pass
        // marks fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = (Integer) this.mPosition;
        Boolean favoriteTeam = (Boolean) this.mFavoriteTeam;
        BasketballTableEntry entry = (BasketballTableEntry) this.mEntry;
        Integer rankField = (Integer) this.mRank;
        // 61 is bits 1, 4, 8, 16 and 32: a change to position, favourite flag, entry or rank, or a
        // full rebind, recomputes the highlight.
        long favoriteDirtyFlags = dirtyFlags & 61;
        boolean highlightVisible = true;
        boolean favoriteTeamBoolNot;
        if (favoriteDirtyFlags != 0) {
            // Bit 512 records that the negated C result is true and bit 256 that it is false; 256
            // later decides whether the entry's own favourite flag is read.
            favoriteTeamBoolNot = !ViewDataBinding.C(favoriteTeam);
            if (favoriteDirtyFlags != 0) {
                if (favoriteTeamBoolNot) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            favoriteTeamBoolNot = false;
        }
        boolean entryFavorite;
        String itemsTeamBadgeUrl;
        String stringValueOfItemsPoints;
        String itemsContestantClubName;
        String stringValueOfItemsRank;
        String stringValueOfItemsMatchesPlayed;
        String stringValueOfItemsWinPercentage;
        // 40 is entry or full rebind. A null entry yields "0" for the counts, "0.0" for the win
        // percentage, and a null club name and badge URL; String.valueOf prints a percentage of
        // 0.625 as "0.625" with no scaling.
        if ((dirtyFlags & 40) != 0) {
            int points;
            int rank;
            int itemsMatchesPlayed;
            double itemsWinPercentage;
            if (entry != null) {
                itemsTeamBadgeUrl = entry.getTeamBadgeUrl();
                points = entry.getPoints();
                itemsContestantClubName = entry.getContestantClubName();
                rank = entry.getRank();
                entryFavorite = entry.getFavoriteTeam();
                itemsMatchesPlayed = entry.getMatchesPlayed();
                itemsWinPercentage = entry.getWinPercentage();
            } else {
                itemsWinPercentage = 0.0;
                itemsTeamBadgeUrl = null;
                itemsContestantClubName = null;
                points = 0;
                rank = 0;
                entryFavorite = false;
                itemsMatchesPlayed = 0;
            }
            stringValueOfItemsPoints = String.valueOf(points);
            stringValueOfItemsRank = String.valueOf(rank);
            stringValueOfItemsMatchesPlayed = String.valueOf(itemsMatchesPlayed);
            stringValueOfItemsWinPercentage = String.valueOf(itemsWinPercentage);
        } else {
            stringValueOfItemsPoints = null;
            itemsTeamBadgeUrl = null;
            itemsContestantClubName = null;
            stringValueOfItemsRank = null;
            stringValueOfItemsMatchesPlayed = null;
            stringValueOfItemsWinPercentage = null;
            entryFavorite = false;
        }
        // With bit 256 set and an entry present, the entry's favourite flag is read again;
        // otherwise the value from the entry block is used, or false when that block was skipped.
        boolean firstItemUnboxed = (dirtyFlags & 256) != 0 && entry != null ? entry.getFavoriteTeam() : entryFavorite;
        long highlightDirtyFlags = dirtyFlags & 61;
        boolean favorite;
        // favorite is true whenever the negated C result is true, else it takes the entry's
        // favourite flag; bit 128 or 64 then records the outcome.
        if (highlightDirtyFlags != 0) {
            if (favoriteTeamBoolNot) {
                favorite = true;
            } else {
                favorite = firstItemUnboxed;
            }
            if (highlightDirtyFlags != 0) {
                if (favorite) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            favorite = false;
        }
        // Checked only when bit 64 is set, that is when favorite is false: results of 9 for
        // A(position) and 10 for A(rankField) give 9 == 10 - 1, so this is true.
        boolean isLastPosition = (dirtyFlags & 64) != 0
                && ViewDataBinding.A(position) == ViewDataBinding.A(rankField) - 1;
        long visibilityDirtyFlags = dirtyFlags & 61;
        if (visibilityDirtyFlags != 0) {
            // highlightVisible starts true, so a row with favorite set shows the strip; otherwise
            // it shows only when isLastPosition holds.
            if (!favorite) {
                highlightVisible = isLastPosition;
            }
        } else {
            highlightVisible = false;
        }
        // The click listener is attached only on the full rebind from u, since handleClick reads
        // its data at click time.
        if ((dirtyFlags & 32) != 0) {
            root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 40) != 0) {
            // The row highlight follows the entry's favourite flag, and the badge gets the
            // placeholder drawable passed here.
            BindingAdapters.setHighlighted(root, firstItemUnboxed, null, null);
            ImageView badgeView = teamBadge;
            BindingAdapters.loadImage(badgeView, itemsTeamBadgeUrl,
                    DrawableUtils.getDrawable(badgeView.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder),
                    null, null, null, null, null);
            TextBindingAdapter.setText(clubName, itemsContestantClubName);
            TextBindingAdapter.setText(matchesPlayedText, stringValueOfItemsMatchesPlayed);
            TextBindingAdapter.setText(winPercentText, stringValueOfItemsWinPercentage);
            TextBindingAdapter.setText(pointsText, stringValueOfItemsPoints);
            TextBindingAdapter.setText((TextView) rankText, stringValueOfItemsRank);
        }
        if (visibilityDirtyFlags != 0) {
            BindingAdapters.setVisible(highlightView, highlightVisible, false);
        }
    }

}
