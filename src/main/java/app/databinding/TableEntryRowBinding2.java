/*
 * Binds one row of a league table to a TableEntry. The entry's counts become text, its badge URL
 * is loaded with a placeholder, its change value picks and shows an arrow icon, its trend list
 * feeds a nested RecyclerView, and its favourite flag highlights the row. Separate variables hold
 * the row position, the team count, a favourite-team flag, the trend item binding and an item
 * click listener. Setters OR bits 1 (item), 2 (position), 4 (trend), 8 (listener), 16 (favourite
 * flag) and 32 (team count) into dirtyFlags, with 64 meaning a full refresh. executeBindings takes
 * and clears the bits, derives working bits from 0x80 to 0x1000 to pick branches, and redraws only
 * the view groups whose masks are hit.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.TextAdapters;
import bindings.ItemBinding;
import callbacks.ClickListener;
import compat.DrawableUtils;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.team.TableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TableEntryRowBinding2 extends ProfileCardBinding implements ClickListener.ClickHandler {
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView rankText;
   @NonNull
   public final TextView goalDiffText;
   @NonNull
   public final TextView pointsText;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView changeIcon;
   @NonNull
   public final ImageView teamBadge;
   @NonNull
   public final TextView teamNameText;
   @NonNull
   public final TextView gamesText;
   @NonNull
   public final TextView winsText;
   @NonNull
   public final TextView drawsText;
   @NonNull
   public final TextView lossesText;
   @NonNull
   public final TextView goalsAgainstText;
   @Nullable
   public final ClickListener clickListener;
   public long dirtyFlags = -1L;

   public TableEntryRowBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // Fifteen slots, all found by binding tag, so no includes and no ID map are passed.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
   }

   // The views are mapped before the superclass constructor runs.
   private TableEntryRowBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(root, (TextView)bindings[1], (RecyclerView)bindings[13], bindingComponent);
      ((RecyclerView)this.trendList).setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.rankText = (TextView)bindings[10];
      this.rankText.setTag((Object)null);
      this.goalDiffText = (TextView)bindings[11];
      this.goalDiffText.setTag((Object)null);
      this.pointsText = (TextView)bindings[12];
      this.pointsText.setTag((Object)null);
      this.divider = (View)bindings[14];
      this.divider.setTag((Object)null);
      this.changeIcon = (ImageView)bindings[2];
      this.changeIcon.setTag((Object)null);
      this.teamBadge = (ImageView)bindings[3];
      this.teamBadge.setTag((Object)null);
      this.teamNameText = (TextView)bindings[4];
      this.teamNameText.setTag((Object)null);
      this.gamesText = (TextView)bindings[5];
      this.gamesText.setTag((Object)null);
      this.winsText = (TextView)bindings[6];
      this.winsText.setTag((Object)null);
      this.drawsText = (TextView)bindings[7];
      this.drawsText.setTag((Object)null);
      this.lossesText = (TextView)bindings[8];
      this.lossesText.setTag((Object)null);
      this.goalsAgainstText = (TextView)bindings[9];
      this.goalsAgainstText.setTag((Object)null);
      ((TextView)this.positionText).setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding, so code holding only the view
      // can get the binding back.
      root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
      // Created once; executeBindings attaches it to rootLayout only on a full refresh.
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 64 belongs to every mask in executeBindings (0x41, 0x44, 0x40, 0x73), so the first
         // pass fills every view.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Six variable IDs are accepted, and unknown ones return false. The item (52) is stored
      // directly rather than through a setter, but still sets bit 1, notifies observers and
      // requests a rebind.
      if (52 == variableId) {
         this.item = (TableEntry)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(52);
         this.requestRebind();
      } else if (197 == variableId) {
         this.setPosition((Integer)variable);
      } else if (115 == variableId) {
         this.setTrend((ItemBinding)variable);
      } else if (150 == variableId) {
         this.setOnItemClickListener((ItemClickListener)variable);
      } else if (77 == variableId) {
         this.setFavoriteTeam((Boolean)variable);
      } else {
         if (92 != variableId) {
            return false;
         }

         this.setTeamCount((Integer)variable);
      }

      return true;
   }

   public final void setFavoriteTeam(@Nullable Boolean FavoriteTeam) {
      this.favoriteTeam = FavoriteTeam;
      synchronized(this) {
         // Bit 16 feeds only the divider mask 0x73; the row highlight follows the entry's own
         // favourite flag instead.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(77);
      this.requestRebind();
   }

   public final void setTeamCount(@Nullable Integer TeamCount) {
      this.teamCount = TeamCount;
      synchronized(this) {
         // The team count matters only for the last-row test: with 20 teams, position 19 is the
         // last row.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(92);
      this.requestRebind();
   }

   public final void setTrend(@Nullable ItemBinding<String> Trend) {
      this.trend = Trend;
      synchronized(this) {
         // Bit 4 reattaches the item binding to the trend list; the trend items themselves come
         // from the entry under the item mask.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(115);
      this.requestRebind();
   }

   public final void setOnItemClickListener(@Nullable ItemClickListener<TableEntry> OnItemClickListener) {
      this.onItemClickListener = OnItemClickListener;
      synchronized(this) {
         // No view mask in executeBindings includes bit 8; the listener is read by onClick when
         // the row is clicked.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(150);
      this.requestRebind();
   }

   public final void setPosition(@Nullable Integer Position) {
      this.position = Position;
      synchronized(this) {
         // Bit 2 feeds only the divider mask.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(197);
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      // Listener and item are read at click time. A null listener drops the click, and a null item
      // is passed on as null.
      ItemClickListener onItemClickListenerValue = (ItemClickListener)this.onItemClickListener;
      TableEntry itemValue = (TableEntry)this.item;
      boolean onItemClickListenerJavaLangObjectNull = false;
      if (onItemClickListenerValue != null) {
         onItemClickListenerJavaLangObjectNull = true;
      }

      if (onItemClickListenerJavaLangObjectNull) {
         onItemClickListenerValue.onItemClick(itemValue);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under the lock keeps bits set during this pass for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TableEntry entry = (TableEntry)this.item;
      Integer positionValue = (Integer)this.position;
      ItemBinding trendBinding = (ItemBinding)this.trend;
      Boolean favoriteTeamValue = (Boolean)this.favoriteTeam;
      Integer teamCountValue = (Integer)this.teamCount;
      long itemFlags = dirtyFlags & 0x41L;
      boolean hideDivider = true;
      boolean favoriteTeam;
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
      String teamName;
      String teamBadgeUrl;
      // Entry fields are read only under the item or full-refresh bits. A null entry gives zero
      // counts, null name, badge and trend, and no favourite.
      if (itemFlags != 0L) {
         int points;
         int change;
         int position;
         int wins;
         int games;
         int losses;
         int goalsFor;
         int draws;
         int goalsAgainst;
         int goalDiff;
         if (entry != null) {
            teamBadgeUrl = entry.getTeamBadgeUrl();
            points = entry.getPoints();
            trend = entry.getTrend();
            change = entry.getChange();
            position = entry.getPosition();
            wins = entry.getWins();
            games = entry.getGames();
            losses = entry.getLosses();
            goalsFor = entry.getGoalsFor();
            draws = entry.getDraws();
            goalsAgainst = entry.getGoalsAgainst();
            teamName = entry.getTeamName();
            favoriteTeam = entry.getFavoriteTeam();
            goalDiff = entry.getGoalDiff();
         } else {
            points = 0;
            change = 0;
            position = 0;
            wins = 0;
            games = 0;
            losses = 0;
            goalsFor = 0;
            draws = 0;
            goalsAgainst = 0;
            favoriteTeam = false;
            goalDiff = 0;
            teamBadgeUrl = null;
            trend = null;
            teamName = null;
         }

         pointsString = String.valueOf(points);
         int positiveChange;
         // A change above zero selects the positive icon, and zero or below selects the negative
         // one. Zero also sets noChange, which hides the icon. For example, change -3 shows the
         // negative icon and change 0 hides it.
         if (change > 0) {
            positiveChange = 1;
         } else {
            positiveChange = 0;
         }

         noChange = change == 0;
         positionString = String.valueOf(position);
         winsString = String.valueOf(wins);
         gamesString = String.valueOf(games);
         lossesString = String.valueOf(losses);
         goalsForString = String.valueOf(goalsFor);
         drawsString = String.valueOf(draws);
         goalsAgainstString = String.valueOf(goalsAgainst);
         // The goal difference is formatted through the plus_minus_value string resource with the
         // integer as its argument.
         goalDiffString = this.goalDiffText.getResources()
                 .getString(se.velrivik.pitch.juarez.R.string.plus_minus_value, Integer.valueOf(goalDiff));
         if (itemFlags != 0L) {
            dirtyFlags |= positiveChange != 0 ? 256L : 128L;
         }

         changeDrawable = DrawableUtils.getDrawable(this.changeIcon.getContext(),
                 positiveChange != 0 ? se.velrivik.pitch.juarez.R.drawable.ic_positive_change
                 : se.velrivik.pitch.juarez.R.drawable.ic_negative_change);
      } else {
         favoriteTeam = false;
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
         teamName = null;
      }

      // Mask 0x73 (item, position, favourite flag, team count, full refresh) drives the divider;
      // trend and listener changes leave it alone.
      long dividerFlags = dirtyFlags & 0x73L;
      boolean notFavoriteTeam;
      if (dividerFlags != 0L) {
         // safeUnbox turns a null flag into false, so an unset favourite-team flag counts as not
         // set.
         notFavoriteTeam = !ViewDataBinding.safeUnbox(favoriteTeamValue);
         if (dividerFlags != 0L) {
            if (notFavoriteTeam) {
               dirtyFlags |= 0x1000L;
            } else {
               dirtyFlags |= 0x800L;
            }
         }
      } else {
         notFavoriteTeam = false;
      }

      // With the flag true (bit 0x800) and an entry present, the entry's own favourite flag is
      // read. Otherwise the value from the item block is used, which is false when the item bits
      // were not set.
      boolean entryFavorite = (dirtyFlags & 0x800L) != 0L && entry != null ? entry.getFavoriteTeam() : favoriteTeam;
      long dividerFlags2 = dirtyFlags & 0x73L;
      boolean hideForFavorite;
      // The divider is forced hidden when the favourite-team flag is false or null, or when this
      // entry is the favourite. Only in the remaining case (bit 0x200) does the last-row test
      // decide.
      if (dividerFlags2 != 0L) {
         if (notFavoriteTeam) {
            hideForFavorite = true;
         } else {
            hideForFavorite = entryFavorite;
         }

         if (dividerFlags2 != 0L) {
            if (hideForFavorite) {
               dirtyFlags |= 0x400L;
            } else {
               dirtyFlags |= 0x200L;
            }
         }
      } else {
         hideForFavorite = false;
      }

      // The last row of the table has no divider.
      boolean lastRow = (dirtyFlags & 0x200L) != 0L
              && ViewDataBinding.safeUnbox(positionValue) == ViewDataBinding.safeUnbox(teamCountValue) - 1;
      // Null position or team count unbox to 0, so position 0 with a null count compares 0 with -1
      // and keeps the divider. Example: flag true, entry not favourite, 20 teams; position 19
      // hides the divider and position 5 shows it.
      long dividerFlags3 = dirtyFlags & 0x73L;
      if (dividerFlags3 != 0L) {
         // hideDivider starts true, so the forced-hidden case needs no assignment.
         if (!hideForFavorite) {
            hideDivider = lastRow;
         }
      } else {
         hideDivider = false;
      }

      if ((dirtyFlags & 0x44L) != 0L) {
         BindingAdapters.setItemBinding((RecyclerView)this.trendList, trendBinding);
      }

      // Setup that depends on no variable and runs only on a full refresh: the trend list's sizing
      // and nested scrolling, and the row click listener.
      if ((0x40L & dirtyFlags) != 0L) {
         ((RecyclerView)this.trendList).setHasFixedSize(false);
         this.rootLayout.setOnClickListener(this.clickListener);
         // View.setNestedScrollingEnabled exists from API 21, hence the version check.
         if (ViewDataBinding.SDK_INT >= 21) {
            ((RecyclerView)this.trendList).setNestedScrollingEnabled(false);
         }
      }

      // Every entry-derived view updates together under mask 0x41, including the highlight from
      // entryFavorite and the badge, which is given the team placeholder drawable along with the
      // URL.
      if ((dirtyFlags & 0x41L) != 0L) {
         BindingAdapters.setItems((RecyclerView)this.trendList, trend);
         BindingAdapters.setHighlighted(this.rootLayout, entryFavorite, null, null);
         TextAdapters.setText(this.rankText, goalsAgainstString);
         TextAdapters.setText(this.goalDiffText, goalDiffString);
         TextAdapters.setText(this.pointsText, pointsString);
         BindingAdapters.setImageDrawable(this.changeIcon, changeDrawable);
         // Hides the change icon when the change is 0.
         BindingAdapters.setHidden(this.changeIcon, noChange, false);
         ImageView badgeView = this.teamBadge;
         BindingAdapters.loadImage(badgeView, teamBadgeUrl,
                 DrawableUtils.getDrawable(badgeView.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_team_logo_placeholder),
                 null, null, null, null, null);
         TextAdapters.setText(this.teamNameText, teamName);
         TextAdapters.setText(this.gamesText, gamesString);
         TextAdapters.setText(this.winsText, winsString);
         TextAdapters.setText(this.drawsText, drawsString);
         TextAdapters.setText(this.lossesText, lossesString);
         TextAdapters.setText(this.goalsAgainstText, goalsForString);
         TextAdapters.setText((TextView)this.positionText, positionString);
      }

      // Applied under the same mask it was computed under, so the default false from the skipped
      // branch never reaches the divider.
      if (dividerFlags3 != 0L) {
         BindingAdapters.setHidden(this.divider, hideDivider, false);
      }

   }
}
