/*
 * Binds one shop category chip. Its background and text color reflect whether the category's id
 * equals the id in a selected-category LiveData. Its text shows the category name, or the "all"
 * string for id -1. A click passes the category to an ItemClickListener. Dirty bits are 1 for the
 * LiveData, 2 for the listener, 4 for the category and 8 for a full refresh. executeBindings reads
 * and clears them under the lock and updates only the views they touch.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import listeners.ItemClickListener;
import app.bindings.TextBinder;
import app.compat.DrawableResources;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.ShopCategory;

public final class ShopCategoryItemBinding extends ClickableTextBase implements ClickListener.ClickHandler {

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final AppCompatTextView mboundView1;
  public final ClickListener mCallback1;

  public ShopCategoryItemBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private ShopCategoryItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(view, 1, bindingComponent);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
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
      this.mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (215 == variableId) {
      // Registers the LiveData as local field 0, so its emissions reach x and set bit 1.
      updateLiveDataRegistration(0, (MutableLiveData) variable);
      this.tertiaryView = (MutableLiveData) variable;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(215);
      requestRebind();
    } else if (128 == variableId) {
      setItemClickListener((ItemClickListener) variable);
    } else if (23 == variableId) {
      setCategory((ShopCategory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setCategory(ShopCategory Category) {
    this.quaternaryView = Category;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  public final void setItemClickListener(ItemClickListener<ShopCategory> itemClickListener) {
    // No mask in executeBindings includes bit 2, because onClick reads this field at click time.
    this.data = (Object) itemClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0:
        return onChangeSelectedCategoryIdLiveData((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeSelectedCategoryIdLiveData(
      MutableLiveData SelectedCategoryIdLiveData,
      int fieldId) {
    // Only a value change (fieldId 0) marks bit 1; returning true tells the library to rebind.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    LiveData selectedCategoryIdLiveData = (MutableLiveData) this.tertiaryView;
    ShopCategory category = (ShopCategory) this.quaternaryView;
    int textColor;
    Drawable background;
    boolean categoryIsAll;
    // Mask 13 is LiveData, category or refresh. A missing value and a missing category both become
    // 0, so with neither set the chip counts as selected. For example, selected 3 with category 3
    // gives white text on the checked background, and category 5 gives black text on the unchecked
    // one.
    if ((dirtyFlags & 13) != 0) {
      Integer selectedCategoryId = selectedCategoryIdLiveData != null
          ? (Integer) selectedCategoryIdLiveData.getValue() : null;
      int categoryId;
      if (category != null) {
        categoryId = category.getId();
      } else {
        categoryId = 0;
      }
      int selectedCategoryIdLiveDataGetValue = ViewDataBinding.safeUnbox(selectedCategoryId);
      categoryIsAll = true;
      boolean categorySelected = categoryId == selectedCategoryIdLiveDataGetValue;
      if ((dirtyFlags & 13) != 0) {
        // Bits 16, 32, 64 and 128 only record branches and are not read again; 0x100, set further
        // down, is.
        dirtyFlags |= categorySelected ? 32 : 16;
      }
      if ((dirtyFlags & 13) != 0) {
        dirtyFlags |= categorySelected ? 128 : 64;
      }
      textColor = ViewDataBinding.q(categorySelected ? R.color.white : R.color.black, this.mboundView1);
      Context context;
      int backgroundRes;
      if (categorySelected) {
        context = this.mboundView0.getContext();
        backgroundRes = R.drawable.bg_shop_category_checked;
      } else {
        context = this.mboundView0.getContext();
        backgroundRes = R.drawable.bg_shop_category_unchecked;
      }
      background = DrawableResources.getDrawable(context, backgroundRes);
      // The "all" check needs the category or refresh bit, since the label depends only on the
      // category. A LiveData-only change leaves categoryIsAll false and the text unapplied.
      if ((dirtyFlags & 12) != 0) {
        // an id of -1 stands for the "all" category
        if (categoryId != -1) {
          categoryIsAll = false;
        }
        if ((dirtyFlags & 12) != 0) {
          dirtyFlags |= categoryIsAll ? 0x200 : 0x100;
        }
      } else {
        categoryIsAll = false;
      }
    } else {
      background = null;
      textColor = 0;
      categoryIsAll = false;
    }
    // 0x100 is set only for a category whose id is not -1. For example, id -1 sets 0x200, so the
    // label becomes the "all" string; id 4 sets 0x100, so the label is getName().
    String categoryName = (dirtyFlags & 0x100) != 0 && category != null ? category.getName() : null;
    String textViewValue = (dirtyFlags & 12) != 0
        ? categoryIsAll ? this.mboundView1.getResources().getString(R.string.all) : categoryName
        : null;
    if ((dirtyFlags & 13) != 0) {
      this.mboundView0.setBackground(background);
      this.mboundView1.setTextColor(textColor);
    }
    if ((dirtyFlags & 8) != 0) {
      // The chip listener depends on no variable, so it is attached only on a full refresh.
      this.mboundView0.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 12) != 0) {
      TextBinder.setText(this.mboundView1, textViewValue);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Passes the current category, possibly null, to the listener; with no listener the click is
    // ignored.
    ItemClickListener itemClickListener = (ItemClickListener) this.data;
    ShopCategory category = (ShopCategory) this.quaternaryView;
    boolean categoryGetId = (itemClickListener != null);
    if (categoryGetId) {
      itemClickListener.onItemClick(category);
    }
  }
}
