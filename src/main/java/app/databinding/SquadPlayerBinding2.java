/*
 * Binds a squad player row: a circular progress bar and an order text, both computed from the
 * player for the current players order, plus an included player view. The players-order LiveData
 * (variable 183) is kept in quaternaryView and observed as local field 0, and the Player (variable
 * 191) is kept in secondaryView; each sets its own dirty bit. executeBindings reads the order's
 * current value, asks the player for progress and order string against it, and applies the order's
 * progress and hide flags to visibility. It flushes the included binding at the end of each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import adapters.TextBindings;
import se.velrivik.pitch.model.entities.request.PlayersOrder;
import se.velrivik.pitch.model.entities.response.Player;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SquadPlayerBinding2 extends CommonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    String[] layouts = {"item_squad_player_view"};
    sIncludes.a(0, new int[]{3}, new int[]{se.velrivik.pitch.juarez.R.layout.item_squad_player_view}, layouts);
  }

  // 0x1 players order, 0x2 player, 0x4 full rebind
  public long dirtyFlags = -1L;

  public final PlayerItemBinding squadPlayerViewBinding;

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    LiveData playersOrder = (LiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // quaternaryView holds the players-order LiveData and secondaryView the Player; both are read
    // into locals once at the start of the pass.
    LiveData quaternaryView = (LiveData) this.quaternaryView;
    Player secondaryView = (Player) this.secondaryView;
    boolean progressGone = true;
    String orderString = null;
    float progress = 0.0F;
    boolean noProgress;
    boolean hideValue;
    // 0x7 means any input changed; progress and order string depend on both the order and the
    // player, so either one recomputes them.
    if ((dirtyFlags & 0x7L) != 0L) {
      PlayersOrder playersOrder;
      if (quaternaryView != null) {
        playersOrder = ((PlayersOrder) quaternaryView.getValue());
      }
      else {
        playersOrder = null;
      }
      // With no player, progress stays 0 and orderString null, and the final block writes those to
      // the bar and the text.
      if (secondaryView != null) {
        progress = secondaryView.getProgressValue(playersOrder);
        orderString = secondaryView.getOrderString(playersOrder, mRoot.getContext());
      }
      // Visibility depends only on the order, so it is recomputed under 0x5 (order change or full
      // rebind); a player-only change leaves both flags false and skips the visibility writes.
      long orderDirty = dirtyFlags & 0x5L;
      if (orderDirty != 0L) {
        boolean getHasProgress;
        if (playersOrder != null) {
          hideValue = playersOrder.getHideValue();
          getHasProgress = playersOrder.getHasProgress();
        }
        else {
          // A missing order counts as having no progress and not hiding the value, so the bar is
          // hidden and the text stays visible.
          getHasProgress = false;
          hideValue = false;
        }
        noProgress = !getHasProgress;
        if (orderDirty != 0L) {
          if (noProgress) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
      }
      else {
        noProgress = false;
        hideValue = false;
      }
    }
    else {
      noProgress = false;
      hideValue = false;
    }
    long orderChanged = 0x5L & dirtyFlags;
    // the progress bar is hidden when there is no progress or the value is hidden
    if (orderChanged != 0L) {
      // Trace: hasProgress true with hideValue false leaves the bar visible; hasProgress true with
      // hideValue true hides both bar and text; hasProgress false keeps progressGone at its
      // initial true.
      if (!noProgress) {
        progressGone = hideValue;
      }
    }
    else {
      progressGone = false;
    }
    // The player is pushed to the included binding under 0x6, a player change or a full rebind.
    if ((dirtyFlags & 0x6L) != 0L) {
      this.squadPlayerViewBinding.setPlayer(secondaryView);
    }
    if (orderChanged != 0L) {
      BindingAdapters.setGone((CircularProgressBar) this.circularProgressBar, progressGone);
      BindingAdapters.setGone((TextView) this.tertiaryView, hideValue);
    }
    if ((dirtyFlags & 0x7L) != 0L) {
      BindingAdapters.setProgress((CircularProgressBar) this.circularProgressBar, progress);
      TextBindings.setText((TextView) this.tertiaryView, orderString);
    }
    // Flushing the included binding here applies its pending player changes in the same pass.
    this.squadPlayerViewBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so changes made only to the child still
    // report as pending here.
    if (this.squadPlayerViewBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.squadPlayerViewBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Invalidating the child keeps a full rebind complete for the included player view.
    this.squadPlayerViewBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (183 == variableId) {
      // Registering before storing moves observation to the new LiveData, replacing any earlier
      // registration for local field 0, so its later emissions set bit 0x1 through x.
      LiveData playersOrder = (LiveData) variable;
      updateLiveDataRegistration(0, playersOrder);
      quaternaryView = playersOrder;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(183);
      requestRebind();
    }
    else if (191 == variableId) {
      this.setSecondaryView(((Player) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setSecondaryView(Player player) {
    this.secondaryView = player;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(191);
    requestRebind();
  }

  public SquadPlayerBinding2(View view, DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 4, sIncludes, null));
  }

  private SquadPlayerBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 1 is the progress bar and slot 2 the order text, both given to the base class; slot 3
    // is the included player view and slot 0 the root.
    super(component, view, 1, ((CircularProgressBar) bindings[1]), ((TextView) bindings[2]));
    this.squadPlayerViewBinding = ((PlayerItemBinding) bindings[3]);
    if (this.squadPlayerViewBinding != null) {
      this.squadPlayerViewBinding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((CircularProgressBar) this.circularProgressBar).setTag(null);
    ((TextView) this.tertiaryView).setTag(null);
    view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }
}
