// Joins the resource id that the first commit reaches through Stetho's R (Stetho ships no resources) to the app's own id.
package com.facebook.stetho;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        /** The text view of the blurred onboarding question. */
        public static final int text = se.velrivik.pitch.juarez.R.id.text;

        /** The title of the paywall button (include_profile_connect_gss) and of the topic editor. */
        public static final int title = se.velrivik.pitch.juarez.R.id.title;

        /** The picture above the PIN field of the PIN screens. */
        public static final int image = se.velrivik.pitch.juarez.R.id.image;
    }
}
