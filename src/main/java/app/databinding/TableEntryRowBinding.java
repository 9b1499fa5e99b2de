/*
 * Binds one league-table row from a TableEntry: position, team name, badge image, games, goal
 * difference, points, a change icon, a favorite highlight on the root and a favorite indicator
 * view. Each setter stores its value in an inherited field and marks its own dirty bit. The entry
 * goes in titleView, favorite in actionButton, total count in subtitleView, the item listener in
 * cardView and id 197 in iconView. n reads the bits, derives the displayed values and updates only
 * the affected views. u seeds 0x40, which attaches the root's ClickListener, and taps go through
 * handleClick to the item listener with the current entry.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import adapters.TextAdapters;
import listeners.ItemClickListener;
import drawable.DrawableUtils;
import items.ItemBinding;
import listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.TableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TableEntryRowBinding extends ProfileCardBinding
        implements ClickListener.ClickHandler {

    /**
     * Bits are 0x1 for id 197, 0x4 for the listener, 0x8 for favorite, 0x10 for the entry, 0x20
     * for the total count and 0x40 for the first pass. Bits from 0x80 up are set only on the local
     * copy inside n, to record which branch was taken.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ImageView changeIcon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView teamNameText;

    @NonNull
    public final ImageView teamBadge;

    @NonNull
    public final TextView gamesText;

    @NonNull
    public final TextView goalDiffText;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final View favoriteIndicator;

    @NonNull
    public final ClickListener clickListener;

    public TableEntryRowBinding(View view, d_2 bindingComponent) {
        Object[] object = ViewDataBinding.w(bindingComponent, view, 9, null, null);
        super(view, (TextView) object[1], null, bindingComponent);
        root = (ConstraintLayout) object[0];
        root.setTag(null);
        changeIcon = (ImageView) object[2];
        changeIcon.setTag(null);
        teamBadge = (ImageView) object[3];
        teamBadge.setTag(null);
        teamNameText = (TextView) object[4];
        teamNameText.setTag(null);
        gamesText = (TextView) object[5];
        gamesText.setTag(null);
        goalDiffText = (TextView) object[6];
        goalDiffText.setTag(null);
        pointsText = (TextView) object[7];
        pointsText.setTag(null);
        favoriteIndicator = (View) object[8];
        favoriteIndicator.setTag(null);
        ((TextView) secondaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        if (197 == fieldId) {
            iconView = (Integer) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(197);
            z();
        } else if (115 == fieldId) {
            // Id 115 is stored without a dirty bit or a notification, so it never triggers a
            // rebind.
            spacerView = value;
        } else if (150 == fieldId) {
            setItemClickListener((ItemClickListener) value);
        } else if (77 == fieldId) {
            setFavorite((Boolean) value);
        } else if (52 == fieldId) {
            setEntry((TableEntry) value);
        } else if (92 == fieldId) {
            setTotalCount((Integer) value);
        } else {
            return false;
        }
        return true;
    }

    public void setEntry(@Nullable TableEntry entry) {
        titleView = entry;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        m(52);
        z();
    }

    public void setFavorite(@Nullable Boolean favorite) {
        actionButton = favorite;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        m(77);
        z();
    }

    public void setTotalCount(@Nullable Integer totalCount) {
        subtitleView = totalCount;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        m(92);
        z();
    }

    public void setItemClickListener(@Nullable ItemClickListener<TableEntry> itemClickListener) {
        cardView = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        m(150);
        z();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        boolean labelInjected = false;
        // Both values are read at tap time. With no listener the tap is ignored, and a null entry
        // is passed through as null.
        ItemClickListener<TableEntry> itemClickListener = (ItemClickListener) cardView;

        TableEntry tableEntry = (se.velrivik.pitch.model.entities.team.TableEntry) titleView;

        labelInjected = itemClickListener != null;
        if (labelInjected) {
            itemClickListener.onItemClick(tableEntry);
        }
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer totalCount = (Integer) iconView;
        Boolean isFavoriteItem = (Boolean) actionButton;
        TableEntry tableEntry = (TableEntry) titleView;
        Integer localTotalCount = (Integer) subtitleView;
        // Mask 0x79 covers every input of the favorite indicator: id 197, favorite, entry, total
        // count and the first pass. A listener-only change (0x4) skips it.
        long twoFlags = flag & 0x79L;
        boolean isFavoriteTeam = false;
        boolean isFavoriteItemCond = false;
        if (twoFlags != 0) {
            // isFavoriteItemCond is the negation of C applied to the favorite flag. When it is
            // true, the indicator below is shown regardless of the entry.
            isFavoriteItemCond = !ViewDataBinding.C(isFavoriteItem);
            if (twoFlags != 0) {
                if (isFavoriteItemCond) {
                    flag |= 0x1000L;
                } else {
                    flag |= 0x800L;
                }
            }
        }
        String goalDiffTextValueToUse = null;
        String pointsTextValueToUse = null;
        String positionTextValueToUse = null;
        String gamesTextValueToUse = null;
        String teamName = null;
        String teamBadgeUrl = null;
        boolean noChange = false;
        Drawable changeIconDrawable = null;
        // Mask 0x50 means the entry changed or this is the first pass, and only then are the
        // entry's fields copied. A null entry leaves every number at 0, so the texts read "0" and
        // the change icon is hidden.
        long sixFlags = flag & 0x50L;
        if (sixFlags != 0) {
            int points = 0;
            int change = 0;
            int position = 0;
            int games = 0;
            int goalDiff = 0;
            if (tableEntry != null) {
                teamBadgeUrl = tableEntry.getTeamBadgeUrl();
                points = tableEntry.getPoints();
                change = tableEntry.getChange();
                position = tableEntry.getPosition();
                teamName = tableEntry.getTeamName();
                isFavoriteTeam = tableEntry.getFavoriteTeam();
                games = tableEntry.getGames();
                goalDiff = tableEntry.getGoalDiff();
            }
            pointsTextValueToUse = String.valueOf(points);
            // Example: change 2 selects the positive-change drawable and shows it, and change -1
            // selects the negative one. Change 0 also selects the negative drawable, but noChange
            // hides the icon.
            noChange = change == 0;
            boolean isIncrement = change > 0;
            positionTextValueToUse = String.valueOf(position);
            gamesTextValueToUse = String.valueOf(games);
            goalDiffTextValueToUse = goalDiffText.getResources().getString(R.string.plus_minus_value, Integer.valueOf(goalDiff));
            if (sixFlags != 0) {
                if (isIncrement) {
                    flag |= 0x100L;
                } else {
                    flag |= 0x80L;
                }
            }
            changeIconDrawable = DrawableUtils.getDrawable(changeIcon.getContext(),  isIncrement
                    ? R.drawable.ic_positive_change
                    : R.drawable.ic_negative_change);
        }
        // Bit 0x800 is set when isFavoriteItemCond is false. The team's favorite flag is then
        // re-read, so a change to favorite, count or id 197 alone, which skipped the 0x50 block,
        // still sees the entry's real value instead of false.
        if ((flag & 0x800L) != 0 && tableEntry != null) {
            isFavoriteTeam = tableEntry.getFavoriteTeam();
        }
        long twoDirtyFlags = flag & 0x79L;
        boolean isFavoriteOrNotMarked = false;
        if (twoDirtyFlags != 0) {
            isFavoriteOrNotMarked = isFavoriteItemCond ? true : isFavoriteTeam;
            if (twoDirtyFlags != 0) {
                if (isFavoriteOrNotMarked) {
                    flag |= 0x400L;
                } else {
                    flag |= 0x200L;
                }
            }
        }
        boolean isLastItem = false;
        long textFlags = flag & 0x200L;
        if (textFlags != 0) {
            // Computed only under 0x200, that is, when neither the favorite condition nor the team
            // flag already shows the indicator. The row counts as last when A of the id-197 value
            // equals A of the total count minus one.
            isLastItem = ViewDataBinding.A(totalCount) == ViewDataBinding.A(localTotalCount) - 1;
        }
        long modifiedTotalCount = flag & 0x79L;
        boolean showIndicator = false;
        if (modifiedTotalCount != 0) {
            // The indicator is visible if the favorite condition holds, otherwise if the team is a
            // favorite, otherwise if the row is last. For example, when C gives true for the
            // favorite flag and the team is not a favorite, the last row still shows it.
            showIndicator = isFavoriteOrNotMarked ? true : isLastItem;
        }

        // The listener object never changes, so it is attached only once, on the first pass.
        if ((flag & 0x40L) != 0) {
            root.setOnClickListener(clickListener);
        }
        if ((flag & 0x50L) != 0) {
            // These views depend only on the entry, so they refresh under 0x50. The placeholder
            // drawable is handed to loadImage together with the badge URL.
            BindingAdapters.setRowFavorite(root, isFavoriteTeam, null, null);
            BindingAdapters.setIconDrawable(changeIcon, changeIconDrawable);
            BindingAdapters.setHidden(changeIcon, noChange, false);
            Drawable placeholderDrawable = DrawableUtils.getDrawable(this.teamBadge.getContext(), R.drawable.ic_team_logo_placeholder);
            BindingAdapters.loadImage(teamBadge, teamBadgeUrl, placeholderDrawable, null, null,
                    null, null, null);
            TextAdapters.bindText(teamNameText, teamName);
            TextAdapters.bindText(gamesText, gamesTextValueToUse);
            TextAdapters.bindText(goalDiffText, goalDiffTextValueToUse);
            TextAdapters.bindText(pointsText, pointsTextValueToUse);
            TextAdapters.bindText((TextView) secondaryView, positionTextValueToUse);
        }
        if (modifiedTotalCount != 0) {
            BindingAdapters.setVisibleIf(favoriteIndicator, showIndicator, false);
        }
    }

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
            dirtyFlags = 0x40L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
