/*
 * Declares the title and list views, which a concrete binding hands in through the constructor,
 * and a fragment field that stays null until set.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.fragment.BasketballTablesFragment;

/** The basketball tables screen (fragment_basketball_tables): the table's title and rows; the fragment is its variable (62). */
public abstract class BasketballTablesBinding extends ViewDataBinding {
  public final android.widget.TextView titleText;
  public final RecyclerView recyclerView;

  @Nullable
  public BasketballTablesFragment fragment;

  protected BasketballTablesBinding(@Nullable Object bindingComponent, View root, int localFieldCount,
      android.widget.TextView titleText, RecyclerView recyclerView) {
    // localFieldCount is the number of observable slots the concrete binding may register. It is
    // passed through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
