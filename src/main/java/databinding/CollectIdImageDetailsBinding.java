/*
 * The screen set as variable 62 feeds each pass: its page title LiveData, observed in slot 0 and
 * shown in the title view; its item adapter and page change callback for the pager; and, through
 * its arguments, the media list given to the pager. Dirty bits decide which parts run. A new title
 * only updates the text, while a new screen or a full rebind also rebuilds the pager's adapter.
 */
package databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

import app.binding.BindingAdapter;
import app.binding.BindingAdapterBuilder;
import app.databinding.ItemBindingBase;
import collectid.CollectIdImageDetailsFragmentArgs;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;
import se.velrivik.pitch.ui.fragment.collectid.CollectIdImageDetailsFragment;

/**
 * The binding of fragment_collect_id_image_details: the screen (variable 62) pages through the
 * product history's media given in its arguments with its item binding; the title follows the
 * screen's "position/total" page title.
 */
public final class CollectIdImageDetailsBinding extends ItemBindingBase {

  // long: 1 is the page title, 2 the screen, 4 a full rebind.
  public long dirtyFlags = -1L;

  public final TextView titleText;

  public final ViewPager2 pager;

  public CollectIdImageDetailsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings with 3 returns bindings[0], the root LinearLayout, then [1] the title and [2]
    // the pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CollectIdImageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 1, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.pager = (ViewPager2) bindings[2];
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      // The value is kept as an Object. A type other than CollectIdImageDetailsFragment fails only
      // at the cast in executeBindings, not here.
      this.data = value;
      synchronized(this) {
        dirtyFlags |= 2;
      }
      notifyPropertyChanged(62);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the page title. Its change sets bit 1 only, which leaves the pager alone.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With no screen set, fragment is null: the title is cleared and the pager part is skipped.
    CollectIdImageDetailsFragment fragment = (CollectIdImageDetailsFragment) this.data;
    if ((dirtyFlags & 7) != 0) {
      LiveData<String> pageTitle = fragment != null ? fragment.getPageTitle() : null;
      // Registers the current title LiveData in slot 0, or drops the observation when it is null,
      // so later title changes come back through onFieldChange.
      updateLiveDataRegistration(0, pageTitle);
      TextViewBindingAdapter.setText(this.titleText, pageTitle != null ? pageTitle.getValue() : null);
    }
    // For example, flags 1 (the title changed) give 1 & 7 = 1, so the text updates, and 1 & 6 = 0,
    // so the adapter is not rebuilt. Flags 2 or 4 run both parts.
    if ((dirtyFlags & 6) != 0 && fragment != null) {
      // Every such pass makes a fresh adapter, with the screen as its lifecycle owner.
      BindingAdapter adapter = new BindingAdapter(new BindingAdapterBuilder()
          .add(fragment.getAdapter())
          .setLifecycleOwner(fragment));
      this.pager.setAdapter(adapter);
      Bundle arguments = fragment.getArguments();
      CollectIdProductHistoryMediaItem[] mediaItems = arguments != null
          ? CollectIdImageDetailsFragmentArgs.fromBundle(arguments).getMediaItems() : null;
      // Missing arguments submit null. Otherwise Arrays.asList wraps the array as a fixed-size
      // list backed by it, without copying.
      adapter.submitList(mediaItems != null ? Arrays.asList((Object[]) mediaItems) : null);
      // Removing the callback before adding it keeps a repeated pass from registering the same
      // listener twice.
      this.pager.unregisterOnPageChangeCallback(fragment.getPageChangeListener());
      this.pager.registerOnPageChangeCallback(fragment.getPageChangeListener());
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 alone makes the next pass run both parts.
      dirtyFlags = 4;
    }
    requestRebind();
  }
}
