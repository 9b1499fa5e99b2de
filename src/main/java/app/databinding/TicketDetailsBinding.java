package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.fragment.TicketDetailsFragment;

/**
 * Holds the ticket list, its empty-state text and the title, plus a fragment variable.
 */
public abstract class TicketDetailsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final AppCompatTextView titleText;

  /** The ticket list ({@link #recyclerView}) under the name the binding gives it. */
  public final RecyclerView ticketsView;

  /** The ticket count in the bar under the list ({@link #emptyText}) under the binding's name. */
  public final TextView counterView;

  /** The title ({@link #titleText}) under the name the binding gives it. */
  public final AppCompatTextView titleView;

  public TicketDetailsFragment fragment;

  public TicketDetailsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView emptyText, AppCompatTextView titleText) {
    // Four observable slots are reserved, so subclass registration ids must stay between 0 and 3.
    super(_root, 4, _bindingComponent);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.ticketsView = recyclerView;
    this.counterView = emptyText;
    this.titleView = titleText;
  }
}
