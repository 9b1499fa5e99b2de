// Stand-in for the Intercom support chat SDK's resource ids (io.intercom.android.R): the app's ids of the same names.
package io.intercom.android;

public final class R {
    public static final class id {
        public static final int app_bar_layout = se.velrivik.pitch.juarez.R.id.app_bar_layout;
        public static final int avatar = se.velrivik.pitch.juarez.R.id.avatar;
        public static final int barrier = se.velrivik.pitch.juarez.R.id.barrier;
        public static final int container = se.velrivik.pitch.juarez.R.id.container;
        public static final int content = se.velrivik.pitch.juarez.R.id.content;
        public static final int description = se.velrivik.pitch.juarez.R.id.description;
        public static final int divider = se.velrivik.pitch.juarez.R.id.divider;
        public static final int fragment_container = se.velrivik.pitch.juarez.R.id.fragment_container;
        public static final int guideline = se.velrivik.pitch.juarez.R.id.guideline;
        public static final int image_holder = se.velrivik.pitch.juarez.R.id.image_holder;
        public static final int message = se.velrivik.pitch.juarez.R.id.message;
        public static final int pin = se.velrivik.pitch.juarez.R.id.pin;
        public static final int snackbar_text = se.velrivik.pitch.juarez.R.id.snackbar_text;
        public static final int toolbar = se.velrivik.pitch.juarez.R.id.toolbar;
        public static final int toolbar_divider = se.velrivik.pitch.juarez.R.id.toolbar_divider;
        public static final int toolbar_title = se.velrivik.pitch.juarez.R.id.toolbar_title;
    }

    public static final class id_2 {
        public static final int divider = se.velrivik.pitch.juarez.R.id.divider;
    }
}
