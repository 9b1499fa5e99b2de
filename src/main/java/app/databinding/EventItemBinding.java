/*
 * Binds one match event (a CommentItem.MatchEvent2) to a row whose text and image views come from
 * TextImageBaseBinding. Variable 89 stores the event and sets dirty bit 1, and invalidateAll sets
 * bit 8. executeBindings redraws only when one of those bits (mask 9) is set, then clears the
 * flags. From the event it derives the minute strings, the player's full name, which side's text
 * pair is visible and which card indicator shows. Flags are read and written under the instance
 * lock, so a setVariable that arrives during executeBindings leaves its bit for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;
import player.PlayerInfo;
import events.Side;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingUtils;
import se.velrivik.pitch.utils.DisplayFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventItemBinding extends TextImageBaseBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public EventItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    // The views are mapped once and handed over, so the superclass and this class share them.
    private EventItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4]);
        // Clears the tags that mapBindings used to locate these views, then the root view carries
        // this binding under R.id.dataBinding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.label.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnail.setTag(null);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // Variable 89 stores the event, marks bit 1 and schedules a rebind. Any id other than 89,
        // 20 or 247 returns false so the caller knows it was not handled.
        if (89 == index) {
            this.clickHandler = (CommentItem.MatchEvent2) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (20 == index) {
            CommentItem.MatchEvent2.CardType cardType = (CommentItem.MatchEvent2.CardType) obj;
        } else if (247 != index) {
            return false;
        } else {
            Side side = (Side) obj;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by setVariable after this point
            // survive for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommentItem.MatchEvent2 matchEvent = this.clickHandler;
        long eventDirty = dirty & 9L;
        CommentItem.MatchEvent2.CardType cardType = null;
        boolean iconVisible = true;
        boolean yellowCard;
        int redCard;
        boolean notAway;
        boolean notHome;
        String playerName;
        String labelMinutes;
        String titleMinutes;
        if (eventDirty != 0L) {
            Side side;
            PlayerInfo player;
            int minute;
            // A null event leaves side, player and card type null and minute 0, so both side pairs
            // become visible and no card indicator shows.
            if (matchEvent != null) {
                cardType = matchEvent.cardType;
                side = matchEvent.side;
                player = matchEvent.player;
                minute = matchEvent.minute;
            } else {
                side = null;
                player = null;
                minute = 0;
            }
            yellowCard = cardType == CommentItem.MatchEvent2.CardType.Yellow;
            if (cardType == CommentItem.MatchEvent2.CardType.Red) {
                redCard = 1;
            } else {
                redCard = 0;
            }
            // Home events show titleText and subtitleText and hide label and valueText, and Away
            // events do the reverse; for example side Home gives notAway true and notHome false.
            if (side != Side.Away) {
                notAway = true;
            } else {
                notAway = false;
            }
            if (side != Side.Home) {
                notHome = true;
            } else {
                notHome = false;
            }
            playerName = DisplayFormatter.formatFullName(player);
            labelMinutes = this.label.getResources().getString(R.string.event_minutes, Integer.valueOf(minute));
            titleMinutes = this.titleText.getResources().getString(R.string.event_minutes, Integer.valueOf(minute));
            // Bit 0x20 marks a red card and 0x10 any other card; the yellow-red check below reads
            // 0x10, so it only counts when the card is not red.
            if (eventDirty != 0L) {
                if (redCard != 0) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
        } else {
            titleMinutes = null;
            labelMinutes = null;
            playerName = null;
            notAway = false;
            notHome = false;
            yellowCard = false;
            redCard = 0;
        }
        boolean yellowRedCard = (dirty & 0x10L) != 0L && cardType == CommentItem.MatchEvent2.CardType.YellowRed;
        long bindDirty = dirty & 9L;
        // The icon shows for Red or YellowRed. Red gives redCard 1 and keeps iconVisible true,
        // YellowRed sets 0x10 and makes yellowRedCard true, and Yellow or null gives false. A
        // plain Yellow card shows the thumbnail instead.
        if (bindDirty != 0L) {
            if (redCard == 0) {
                iconVisible = yellowRedCard;
            }
        } else {
            iconVisible = false;
        }
        if (bindDirty != 0L) {
            // Minutes text goes to both titleText and label and the name to both subtitleText and
            // valueText; side visibility then decides which pair the user sees.
            TextViewBindingAdapter.setText(this.titleText, titleMinutes);
            BindingUtils.setVisible(this.titleText, notAway, false);
            TextViewBindingAdapter.setText(this.subtitleText, playerName);
            BindingUtils.setVisible(this.subtitleText, notAway, false);
            TextViewBindingAdapter.setText(this.label, labelMinutes);
            BindingUtils.setVisible(this.label, notHome, false);
            TextViewBindingAdapter.setText(this.valueText, playerName);
            BindingUtils.setVisible(this.valueText, notHome, false);
            BindingUtils.setVisible(this.thumbnail, yellowCard, false);
            BindingUtils.setVisible(this.icon, iconVisible, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, for example after invalidateAll or after a
            // setVariable that has not yet been bound.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for executeBindings to recompute everything, because its mask
            // 9 includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
