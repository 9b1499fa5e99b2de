/*
 * Declares the abstract binding that carries a CashlessCardsFragment variable; storing it through
 * setFragment is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment;

public abstract class CashlessCardsBinding extends ViewDataBinding {
    public CashlessCardsFragment fragment;

    public abstract void setFragment(CashlessCardsFragment fragment);

    public CashlessCardsBinding(Object _bindingComponent, View _root) {
        super(_root, 3, _bindingComponent);
    }
}
