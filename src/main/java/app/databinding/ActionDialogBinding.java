/*
 * Binds an ActionDialog, held in cardView, to a card layout. executeBindings copies the dialog's
 * title, message, button text and icon resources into the views and hides the title, icon and
 * button views when their value is absent. onClick routes close and confirm clicks back to that
 * dialog. setVariable and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind; executeBindings takes and clears them. Bit 1 means a new dialog and bit 2 a full
 * refresh, which also attaches the click listeners.
 */
package app.databinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import app.dialogs.ActionDialog;
import kotlin.jvm.functions.Function1;
import app.listeners.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ActionDialogBinding extends ProfileCardBinding implements ClickListener.ClickHandler {

  /**
   * Maps the two layout ids that carry no binding expression to slots 6 and 7 of the array built
   * by mapBindings, so the constructor can fetch them by index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    ActionDialogBinding.sViewsWithIds.put(R.id.secondaryButton, 6);
    ActionDialogBinding.sViewsWithIds.put(R.id.close_space_symmetrical, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, so the
   * first executeBindings does a full refresh.
   */
  public long mDirtyFlags = -1L;
  /**
   * The ids given here select the branch in onClick: mCallback5 uses id 1 (confirm) and mCallback6
   * uses id 2 (dismiss).
   */
  public final ClickListener mCallback5;
  public final ClickListener mCallback6;

  public ActionDialogBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings collects 8 views from the tree; slots 6 and 7 are found through sViewsWithIds.
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ActionDialogBinding.sViewsWithIds));
  }

  /**
   * Each cast must match the view type at its index in the mapped array; a mismatch fails with
   * ClassCastException during construction.
   */
  private ActionDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (View) bindings[7], (ImageView) bindings[5],
        (ImageView) bindings[1], (RoundCornersButton) bindings[4],
        (MaterialButton) bindings[6], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    ((ImageView) this.secondaryView).setTag(null);
    ((ImageView) this.titleView).setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    ((RoundCornersButton) this.subtitleView).setTag(null);
    ((AppCompatTextView) this.iconView).setTag(null);
    ((AppCompatTextView) this.spacerView).setTag(null);
    // Storing this binding as the root's tag lets the data binding library find the binding again
    // from its root view.
    view.setTag(R.id.dataBinding, this);
    this.mCallback5 = new ClickListener(this, 1);
    this.mCallback6 = new ClickListener(this, 2);
    // Sets the full-refresh bit so the first pass writes every text and visibility and attaches
    // both listeners.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR: a pending dialog bit is dropped, but bit 2 alone still
      // passes every mask that executeBindings tests.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 62 is the only variable this layout accepts; any other id returns false, so the caller
    // knows the value was not taken.
    if (62 == variableId) {
      cardView = (ActionDialog) variable;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(62);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable fields are registered here, so this always returns false and never requests a
   * rebind.
   */
  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the bits under the lock means a setter that runs during this pass sets
    // fresh bits, which lead to another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ActionDialog dialog = (ActionDialog) this.cardView;
    Integer dialogIcon = null;
    int dialogMessage;
    boolean iconHidden;
    boolean titleHidden;
    boolean closeHidden;
    boolean buttonHidden;
    int buttonText;
    int dialogTitle;
    // Mask 3 covers a new dialog (1) and a full refresh (2). With a null dialog every resource
    // becomes 0, and the title, button, icon and close views are all hidden, because cancelable
    // defaults to false.
    if ((dirtyFlags & 3) != 0) {
      Integer dialogTitleRes = null;
      boolean dialogIsCancelable;
      Integer dialogButtonText;
      if (dialog != null) {
        dialogTitleRes = dialog.title;
        dialogIsCancelable = dialog.isCancelable();
        dialogMessage = dialog.message;
        dialogButtonText = dialog.buttonText;
        dialogIcon = dialog.icon;
      } else {
        dialogButtonText = null;
        dialogIsCancelable = false;
        dialogMessage = 0;
      }
      titleHidden = dialogTitleRes == null;
      // safeUnbox turns a null resource into 0 while the matching flag hides the view; for
      // example, a cancelable dialog with no button text shows the close view and hides the
      // button.
      dialogTitle = ViewDataBinding.safeUnbox(dialogTitleRes);
      closeHidden = !dialogIsCancelable;
      buttonHidden = dialogButtonText == null;
      buttonText = ViewDataBinding.safeUnbox(dialogButtonText);
      iconHidden = dialogIcon == null;
    } else {
      dialogTitle = 0;
      closeHidden = false;
      dialogMessage = 0;
      buttonText = 0;
      iconHidden = false;
      titleHidden = false;
      buttonHidden = false;
    }
    if ((dirtyFlags & 3) != 0) {
      // secondaryView is shown only for a cancelable dialog, since closeHidden is the negation of
      // isCancelable.
      BindingAdapters.setGone((ImageView) this.secondaryView, closeHidden);
      BindingAdapters.setGone((ImageView) this.titleView, iconHidden);
      BindingAdapters.setImageResource((ImageView) this.titleView, dialogIcon);
      BindingAdapters.setGone((RoundCornersButton) this.subtitleView, buttonHidden);
      BindingAdapters.setTextResource((RoundCornersButton) this.subtitleView, buttonText);
      BindingAdapters.setTextResource((AppCompatTextView) this.iconView, dialogMessage);
      BindingAdapters.setTextResource((AppCompatTextView) this.spacerView, dialogTitle);
      BindingAdapters.setHidden((AppCompatTextView) this.spacerView, titleHidden, false);
    }
    // The listeners depend on no variable, so they are attached only when the full-refresh bit is
    // set.
    if ((dirtyFlags & 2) != 0) {
      ((ImageView) this.secondaryView).setOnClickListener(this.mCallback6);
      ((RoundCornersButton) this.subtitleView).setOnClickListener(this.mCallback5);
    }
  }

  /**
   * Branches on the id each ClickListener was built with; a null dialog makes either click do
   * nothing.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 2: {
        DialogFragment dialog = (ActionDialog) this.cardView;
        boolean v2 = dialog != null;
        if (v2) {
          dialog.dismiss();
        }
        break;
      }
      case 1: {
        ActionDialog dialog = (ActionDialog) this.cardView;
        boolean v1 = dialog != null;
        if (v1) {
          Function1<DialogInterface, Unit> onConfirmListener = dialog.onConfirm;
          Dialog shownDialog;
          Unit unit;
          // The confirm callback receives the dialog returned by getDialog(), so it runs only when
          // both the listener and that dialog are non-null.
          if (onConfirmListener != null && (shownDialog = dialog.getDialog()) != null) {
            onConfirmListener.invoke(shownDialog);
            unit = Unit.INSTANCE;
          } else {
            unit = null;
          }
          // without a confirm listener or a shown dialog the button just closes the dialog
          if (unit == null) {
            dialog.dismiss();
          }
        }
        break;
      }
    }
  }
}
