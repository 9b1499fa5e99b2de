package app.databinding;

import android.view.View;

/**
 * A numbered step of the how-to-earn-points screens (item_s11_how_to_earn_points): the step's
 * number, its title and its subtitle, held under the names its row binding reads them by.
 */
public abstract class ItemS11HowToEarnPointsBinding extends ValueBinding {
  public Integer count;

  public String titleText;

  public String subtitleText;

  public ItemS11HowToEarnPointsBinding(View view, Object component) {
    super(view, component);
  }
}
