/*
 * Holds the views of the premium check screen: a recycler list between a header and a footer
 * binding of the same included type, a start button, a slider layout and a title. It also has a
 * public slot for the CheckPremiumFragment. The class is abstract and has no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.custom.SliderLayout;
import se.velrivik.pitch.ui.fragment.onboarding.v2.CheckPremiumFragment;

public abstract class CheckPremiumFragmentBinding extends ViewDataBinding {
  public final FormFieldsBinding2 headerBinding;

  public final RecyclerView recyclerView;

  public final RoundCornersButton startButton;

  public final FormFieldsBinding2 footerBinding;

  public final SliderLayout sliderLayout;

  public final TextView titleView;

  public CheckPremiumFragment fragment;

  public CheckPremiumFragmentBinding(Object _bindingComponent, View _root,
      FormFieldsBinding2 headerBinding, RecyclerView recyclerView, RoundCornersButton startButton,
      FormFieldsBinding2 footerBinding, SliderLayout sliderLayout, TextView titleView) {
    // Passes the root view, the count 4 and the binding component to the base class before storing
    // the views.
    super(_root, 4, _bindingComponent);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.startButton = startButton;
    this.footerBinding = footerBinding;
    this.sliderLayout = sliderLayout;
    this.titleView = titleView;
  }
}
