/*
 * Holds the settings screen's views: an included SettingItemBinding used as the app bar, a toolbar
 * and a title text, plus a public slot for the SettingsFragment. The class has no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.profile.SettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
  public final SettingItemBinding appBarBinding;

  public final Toolbar toolbar;

  public final TextView titleText;

  public SettingsFragment mSettingsFragment;

  public SettingsBinding(Object _bindingComponent, View _root,
      SettingItemBinding appBarBinding, Toolbar toolbar, TextView titleText) {
    // Passes the root view, the count 2 and the binding component to the base class.
    super(_root, 2, _bindingComponent);
    this.appBarBinding = appBarBinding;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
