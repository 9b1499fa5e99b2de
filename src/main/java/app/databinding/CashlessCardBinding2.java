/*
 * Binds a cashless card item layout. The card's name and number go into two text views, two
 * Boolean variables set the root container's start and end margins, and a listener variable both
 * shows or hides a menu container and receives the card when that container is clicked. Each
 * setter stores its value, ORs one bit into dirtyFlags under the instance lock and calls
 * requestRebind. executeBindings later takes and clears the flags and updates only the views whose
 * bits are set. Bit 16 means a full refresh and is the only bit that attaches the click listener,
 * so the constructor calls invalidateAll before any other pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextAdapters;
import app.listeners.ClickListener;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.cashless.CashlessCard;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CashlessCardBinding2 extends CashlessCardBinding implements ClickListener.ClickHandler {
   /**
    * Maps the layout IDs of views that have no bound expression to slots 4 to 6 of the array
    * mapBindings fills; the lower slots hold the views the bindings write to.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   @NonNull
   public final FrameLayout rootContainer;
   @NonNull
   public final FrameLayout menuContainer;
   @Nullable
   public final ClickListener clickListener;
   /**
    * Starts as all ones, but the constructor's invalidateAll replaces it with 16 before any
    * binding pass. Bits: 1 card, 2 showName, 4 showNumber, 8 listener, 16 full refresh.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.card, 4);
      viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.logo, 5);
      viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.three_dots, 6);
   }

   public CashlessCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the view tree once and returns an array of seven views, indexed by
      // binding tag or by viewIdIndexes; the private constructor then casts each slot to its
      // expected type.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, viewIdIndexes));
   }

   // The views are mapped before the superclass constructor runs.
   private CashlessCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      MaterialCardView cardView = (MaterialCardView)bindings[4];
      AppCompatImageView logoView = (AppCompatImageView)bindings[5];
      AppCompatImageView threeDotsView = (AppCompatImageView)bindings[6];
      // Clears the binding tag each mapped view carried from the layout, now that mapBindings has
      // used it.
      this.numberText.setTag((Object)null);
      this.rootContainer = (FrameLayout)bindings[0];
      this.rootContainer.setTag((Object)null);
      this.menuContainer = (FrameLayout)bindings[1];
      this.menuContainer.setTag((Object)null);
      this.nameText.setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding, so code holding only the view
      // can get the binding back.
      root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
      // Created once and reused; executeBindings attaches it to menuContainer only on a full
      // refresh.
      this.clickListener = new ClickListener(this, 1);
      // Schedules the first pass with the full-refresh bit, which every mask in executeBindings
      // contains, so all views are filled even if no variable is ever set.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment rather than OR, because bit 16 already covers every view group.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads under the same lock the setters and executeBindings use, so a bit set on another
      // thread is seen.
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
      // Returns true only for the four variable IDs this layout declares; any other ID returns
      // false, so the caller knows the variable does not belong here. A value of the wrong type
      // fails its cast with ClassCastException.
      if (89 == variableId) {
         this.setCard((CashlessCard)variable);
      } else if (259 == variableId) {
         this.setShowName((Boolean)variable);
      } else if (260 == variableId) {
         this.setShowNumber((Boolean)variable);
      } else {
         if (91 != variableId) {
            return false;
         }

         this.setListener((ItemClickListener)variable);
      }

      return true;
   }

   @Override
   public final void setCard(@Nullable CashlessCard Card) {
      this.card = Card;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Only the two text views depend on bit 1.
      this.notifyPropertyChanged(89);
      this.requestRebind();
   }

   @Override
   public final void setListener(@Nullable ItemClickListener<CashlessCard> Listener) {
      this.listener = Listener;
      synchronized(this) {
         // Bit 8 affects only the menu container's visibility; the click itself reads the field
         // directly in onClick.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(91);
      this.requestRebind();
   }

   @Override
   public final void setShowName(@Nullable Boolean ShowName) {
      this.showName = ShowName;
      synchronized(this) {
         // Bits 2 and 4 share mask 0x16, so a change to either flag recomputes both margins.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(259);
      this.requestRebind();
   }

   @Override
   public final void setShowNumber(@Nullable Boolean ShowNumber) {
      this.showNumber = ShowNumber;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(260);
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      // Both values are read at click time, not bind time, so a click after setCard or setListener
      // uses the new values even before the next pass. A null listener drops the click, and a null
      // card is passed on as null.
      CashlessCard cardViewCard = this.card;
      ItemClickListener<CashlessCard> listenerViewListener = this.listener;
      boolean listenerViewListenerJavaLangObjectNull = false;
      if (listenerViewListener != null) {
         listenerViewListenerJavaLangObjectNull = true;
      }

      if (listenerViewListenerJavaLangObjectNull) {
         listenerViewListener.onItemClick(cardViewCard);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing under the lock lets setters that run during this pass set fresh
         // bits and request another pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CashlessCard cardViewCard = this.card;
      Boolean showNameValue = this.showName;
      Boolean showNumberValue = this.showNumber;
      ItemClickListener<CashlessCard> listenerValue = this.listener;
      String cardViewCardName;
      String cardViewCardNumber;
      // Name and number are read only when the card or full-refresh bit is set; a null card sets
      // both texts to null.
      if ((dirtyFlags & 0x11L) != 0L && cardViewCard != null) {
         cardViewCardName = cardViewCard.getName();
         cardViewCardNumber = cardViewCard.getNumber();
      } else {
         cardViewCardNumber = null;
         cardViewCardName = null;
      }

      long marginFlags = dirtyFlags & 0x16L;
      float endMargin;
      float startMargin;
      if (marginFlags != 0L) {
         // safeUnbox maps a null Boolean to false, so an unset flag gives the space_null
         // dimension.
         boolean showNameSet = ViewDataBinding.safeUnbox(showNameValue);
         boolean showNumberSet = ViewDataBinding.safeUnbox(showNumberValue);
         if (marginFlags != 0L) {
            dirtyFlags |= showNameSet ? 256L : 128L;
         }

         if ((dirtyFlags & 0x16L) != 0L) {
            dirtyFlags |= showNumberSet ? 64L : 32L;
         }

         // The end margin follows showName and the start margin follows showNumber. For example,
         // showName true and showNumber false give end = space_default and start = space_null.
         endMargin = showNameSet ? this.rootContainer.getResources().getDimension(se.velrivik.pitch.juarez.R.dimen.space_default)
                 : this.rootContainer.getResources().getDimension(se.velrivik.pitch.juarez.R.dimen.space_null);
         startMargin = showNumberSet ? this.rootContainer.getResources().getDimension(se.velrivik.pitch.juarez.R.dimen.space_default)
                 : this.rootContainer.getResources().getDimension(se.velrivik.pitch.juarez.R.dimen.space_null);
      } else {
         endMargin = 0.0F;
         startMargin = 0.0F;
      }

      long listenerFlags = dirtyFlags & 0x18L;
      // Without a listener the menu is hidden.
      boolean menuContainerVisibility = listenerFlags != 0L && listenerValue == null;
      if ((0x11L & dirtyFlags) != 0L) {
         TextAdapters.setText(this.numberText, cardViewCardNumber);
         TextAdapters.setText(this.nameText, cardViewCardName);
      }

      if ((dirtyFlags & 0x16L) != 0L) {
         BindingAdapters.setMargins(this.rootContainer, startMargin, null, endMargin, null);
      }

      if (listenerFlags != 0L) {
         // Receives true, which hides the menu, when the listener or full-refresh bit is set and
         // the listener is null; a non-null listener passes false.
         BindingAdapters.setGone(this.menuContainer, menuContainerVisibility);
      }

      // The listener is attached on the initial pass and after invalidateAll, not when the
      // listener variable changes, because onClick looks up the current listener itself.
      if ((dirtyFlags & 0x10L) != 0L) {
         this.menuContainer.setOnClickListener(this.clickListener);
      }

   }
}
