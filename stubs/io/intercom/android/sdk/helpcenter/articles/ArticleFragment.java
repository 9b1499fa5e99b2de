// Stand-in for the Intercom support chat SDK (io.intercom.android.sdk.helpcenter.articles.ArticleFragment): the help centre article screen, which this build leaves empty.
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ArticleFragment extends Fragment {
    /** The article's click handlers: no article is shown in this build, so a click does nothing. */
    public static void j0(ArticleFragment fragment, View view) {
    }

    public static void l0(ArticleFragment fragment, View view) {
    }

    public static void o0(ArticleFragment fragment, View view) {
    }
}
