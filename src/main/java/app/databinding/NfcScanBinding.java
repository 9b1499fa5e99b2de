/*
 * Holds the NFC scan layout's scan button and image as final fields, stored as handed to the
 * constructor. It also holds a fragment reference that stays null until set, and has no binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.collectid.NfcScanFragment;

/**
 * Layout binding for [NfcScanFragment].
 */
public abstract class NfcScanBinding extends ViewDataBinding {
  public NfcScanFragment fragment;

  public final MaterialButton scanButton;

  public final AppCompatImageView nfcImage;

  public NfcScanBinding(Object object, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
    super(view, 0, object);
    this.scanButton = materialButton;
    this.nfcImage = appCompatImageView;
  }
}
