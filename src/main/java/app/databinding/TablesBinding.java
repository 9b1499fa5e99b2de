package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.ui.fragment.TablesFragment;

/**
 * Base for the tables screen; content is an included TableBinding2.
 */
public abstract class TablesBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TableBinding2 contentBinding;

  /** The included flat table: the same binding as contentBinding, by its binding's name. */
  public final TableBinding2 tableFlat;

  public final Toolbar toolbar;

  public TablesFragment mTablesFragment;

  /** The screen bound as variable 62, by its binding's name. */
  public TablesFragment fragment;

  public TablesBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, TableBinding2 contentBinding, Toolbar toolbar) {
    // Five observed local-field slots, indices 0 to 4.
    super(_root, 5, _bindingComponent);
    this.appBar = appBar;
    this.contentBinding = contentBinding;
    this.tableFlat = contentBinding;
    this.toolbar = toolbar;
  }
}
