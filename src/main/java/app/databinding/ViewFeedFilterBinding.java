/*
 * Shows one feed filter chip. setVariable stores the item or one of the two LiveData, marks the
 * binding dirty and requests a rebind. executeBindings observes both LiveData, takes the chip's
 * text from the item and its selected state from the LiveData that fits the item's kind, and
 * colours the chip to match. A change in either observed LiveData marks the binding dirty again,
 * so the chip refreshes when the feed's type or tag changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of view_feed_filter: one chip of the feed's filter row. Its item (89) is a type or a tag, named on the chip;
 * the chip is selected (dark) while it is the feed's type (37) or its tag's name is the feed's tag (48).
 */
public final class ViewFeedFilterBinding extends ViewDataBinding {

  // long
  public long dirtyFlags = -1L;

  public ViewFeedFilterBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewFeedFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 2, bindingComponent);
    ((TextView) bindings[0]).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Any other id returns false before the dirty flag is touched, so an unknown variable causes
    // no rebind.
    if (variableId == 89) item = value;
    else if (variableId == 37) typeState = (androidx.lifecycle.LiveData<?>) value;
    else if (variableId == 48) tagName = (androidx.lifecycle.LiveData<?>) value;
    else return false;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    requestRebind();
    return true;
  }

  public Object item;

  public androidx.lifecycle.LiveData<?> typeState;

  public androidx.lifecycle.LiveData<?> tagName;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Registering slots 0 and 1 on every pass keeps observation on the LiveData currently held in
    // the fields, so a replaced LiveData takes over its slot.
    updateLiveDataRegistration(0, typeState);
    updateLiveDataRegistration(1, tagName);
    TextView chip = (TextView) getRoot();
    // A Type's string id is capitalised and its underscores turned into spaces, e.g.
    // "match_report" becomes "Match report"; any other item falls back to String.valueOf, which
    // gives "null" for null.
    String name = item instanceof se.velrivik.pitch.model.entities.response.DynamicTag
        ? ((se.velrivik.pitch.model.entities.response.DynamicTag) item).getTagName()
        : item instanceof se.velrivik.pitch.model.entities.response.Type
        ? ((se.velrivik.pitch.model.entities.response.Type) item).getStrId().substring(0, 1).toUpperCase()
            + ((se.velrivik.pitch.model.entities.response.Type) item).getStrId().substring(1).replace('_', ' ')
        : String.valueOf(item);
    chip.setText(name);
    // Tags compare by name with equals, types by reference with ==, so a type chip is selected
    // only when the LiveData holds that very object.
    boolean selected = item instanceof se.velrivik.pitch.model.entities.response.DynamicTag
        ? tagName != null && name.equals(tagName.getValue())
        : typeState != null && item == typeState.getValue();
    chip.setSelected(selected);
    chip.setBackgroundColor(selected ? 0xFF1B3A6B : 0xFFE4E8EE);
    chip.setTextColor(selected ? 0xFFFFFFFF : 0xFF1B1B1B);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    synchronized(this) {
      dirtyFlags |= 1;
    }
    return true;
  }
}
