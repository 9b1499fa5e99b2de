/*
 * Binds a view whose left and right images are hidden while the bound CommentItem is the same
 * object as the selection in modelState. setVariable stores the selection (id 111) or the item (id
 * 89), each marking a dirty bit and requesting a rebind, and invalidateAll marks bit 8.
 * executeBindings snapshots and clears the flags and toggles both images together; no LiveData is
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.comments.CommentItem;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class WhistleBinding extends ScreenBinding {
   public static final SparseIntArray sViewsWithIds;
   public final AppCompatImageView leftImage;
   public long dirtyFlags;
   public final AppCompatImageView rightImage;

   static {
      sViewsWithIds = new SparseIntArray();
      // The whistle view has an id but no binding expression and takes slot 3 of the four slots
      // mapBindings fills.
      sViewsWithIds.put(R.id.whistle, 3);
   }

   public WhistleBinding(View view, DataBindingComponent component) {
      this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
   }

   private WhistleBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.leftImage = (AppCompatImageView)bindings[1];
      this.leftImage.setTag(null);
      this.rightImage = (AppCompatImageView)bindings[2];
      this.rightImage.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if(111 == variableId) {
         this.modelState = (CommentItem.CommentSelection)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(111);
         this.requestRebind();
      } else if(89 == variableId) {
         this.setItem((CommentItem)variable);
      } else if(113 != variableId) {
         handled = false;
      }

      return handled;
   }

   public final void setItem(CommentItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(89);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CommentItem.CommentSelection selection = this.modelState;
      CommentItem current = this.item;
      // 0xb joins the selection bit 1, the item bit 2 and the full-rebind bit 8.
      long changed = dirty & 0xbL;
      boolean selected = false;
      // The comparison is by reference, so equal but distinct objects leave the images visible.
      // Two nulls count as selected, which hides both images before either variable is set.
      if(changed != 0L && current == selection) {
         selected = true;
      }

      if(changed != 0L) {
         BindingAdapters.setGone(this.leftImage, selected);
         BindingAdapters.setGone(this.rightImage, selected);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * No observable fields are registered, so every field-change notification is ignored.
    */
   @Override
   public final boolean x(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
