// widget.TextChangesObservable: RxBinding's TextViewTextChangesObservable (com.jakewharton.rxbinding2, not in the build) under the name the code gives it: a TextView's text, at once and on each change; its listener is the app's app.disposable.DisposableBase.
package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.disposable.DisposableBase;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class TextChangesObservable extends Observable<CharSequence> {
    private final TextView view;

    public TextChangesObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
        observer.onNext(view.getText());
    }

    /** Hands each text change on until disposed; disposing removes it from the view. */
    public static final class Listener extends DisposableBase implements TextWatcher {
        public final TextView view;
        private final Observer<? super CharSequence> observer;

        Listener(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
