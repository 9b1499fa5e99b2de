/*
 * Adds no views or behaviour to databinding.ActivityMainBinding, only the name the fragments use.
 * The one constructor hands every argument on unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The main window's binding as the app's fragments read it (activity_main); it is the binding
 * that MainActivity knows as databinding.ActivityMainBinding.
 */
public abstract class MainActivityBindingBase extends databinding.ActivityMainBinding {

    public MainActivityBindingBase(Object bindingComponent, View root, FrameLayout avatarContainer,
            BottomNavigationView bottomNavigation, CircleImageView avatarImage, ConstraintLayout chatBubble,
            TextView chatBubbleMessage, CircularProgressBar progressBar, ConstraintLayout mainContainer) {
        // The seven views are passed in the order received: avatar container, bottom navigation,
        // avatar image, chat bubble and its message, progress bar, then main container.
        super(bindingComponent, root, avatarContainer, bottomNavigation, avatarImage, chatBubble,
                chatBubbleMessage, progressBar, mainContainer);
    }
}
