/*
 * Abstract binding for a layout of three material cards; each card is a final field set once in
 * the constructor, and the constant DEFAULT_ID is fixed at 0 by the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardsBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  static {
    DEFAULT_ID = 0;
  }

  public CardsBinding(Object _bindingComponent, View _root,
      MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard) {
    super(_root, 0, _bindingComponent);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }
}
