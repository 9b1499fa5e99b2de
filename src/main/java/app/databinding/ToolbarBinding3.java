/*
 * Binds a toolbar layout whose only bound expression puts a click-listener variable on its title
 * text view. setClickListener stores the listener, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings applies the listener when either bit is set, so a null
 * listener is passed on to the view as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding3 extends ClickListenerBinding {
   /**
    * Two views without bound expressions, the logo and a toolbar title, are found by ID into slots
    * 2 and 3.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   @NonNull
   public final TextView titleView;
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.toolbar_logo, 2);
      viewIdIndexes.put(io.intercom.android.R.id.toolbar_title, 3);
   }

   public ToolbarBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings fills four slots; the root is slot 0 and the bound title view is slot 1.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdIndexes));
   }

   // The views are mapped before the superclass constructor runs.
   private ToolbarBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root);
      ImageView logoView = (ImageView)bindings[2];
      TextView toolbarTitleView = (TextView)bindings[3];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleView = (TextView)bindings[1];
      this.titleView.setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding for lookup from the view.
      root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 means a full refresh and falls inside mask 3 in executeBindings.
         this.dirtyFlags = 2L;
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
      boolean variableSet;
      // Only variable 147 belongs to this layout; any other ID returns false.
      if (147 == variableId) {
         this.setClickListener((View.OnClickListener)variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
      this.mClickListener = ClickListener;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(147);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      View.OnClickListener ClickListenerValue = this.mClickListener;
      // Either the listener bit or the full-refresh bit reapplies the listener; between passes the
      // view keeps whatever listener it last got.
      if ((dirtyFlags & 3L) != 0L) {
         this.titleView.setOnClickListener(ClickListenerValue);
      }

   }
}
