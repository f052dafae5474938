package com.beldaza.sanguo;

/* AAPT generated file.  DO NOT MODIFY. */

public final class R {
    public static final class anim {
        public static int qh_progress_round=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static int translucent_background=0x7f050000;
    }
    public static final class drawable {
        public static int qhimage_loading_01=0x7f020000;
        public static int qhimage_loading_02=0x7f020001;
        public static int qhimage_loading_03=0x7f020002;
        public static int qhimage_loading_04=0x7f020003;
        public static int qhimage_loading_05=0x7f020004;
        public static int qhimage_loading_06=0x7f020005;
        public static int qhimage_loading_07=0x7f020006;
        public static int qhimage_loading_08=0x7f020007;
    }
    public static final class id {
        public static int loadingImageView=0x7f060000;
    }
    public static final class layout {
        public static int qh_progressdialog=0x7f030000;
    }
    public static final class style {
        public static int AppBaseTheme=0x7f070000;
        /** Application theme.
        All customizations that are NOT specific to a particular API-level can go here.
         */
        public static int AppTheme=0x7f070001;
        public static int QHProgressDialog=0x7f070002;
    }
}
