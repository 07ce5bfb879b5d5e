package com.tortavan.loadingview.library;

public final class R {
    public static final class attr {
        public static final int color = 0x7f0400b8;
        public static final int progress_style = 0x7f040239;
        /**
         环的半径
         */
        public static final int ring_radius = 0x7f040271;
        public static final int ring_style = 0x7f040272;
        /**
         环的宽度
         */
        public static final int ring_width = 0x7f040273;
    }
    public static final class dimen {
        public static final int default_height = 0x7f070558;
        public static final int default_width = 0x7f07055a;
    }
    public static final class id {
        public static final int linear = 0x7f09031a;
        public static final int material = 0x7f0903ba;
        public static final int round = 0x7f0904fb;
        public static final int square = 0x7f090615;
    }
    public static final class string {
        public static final int app_name = 0x7f100041;
    }
    public static final class styleable {
        public static final int[] LoadingView = { 0x7f0400b8, 0x7f040239, 0x7f040271, 0x7f040272, 0x7f040273 };
        public static final int LoadingView_color = 0;
        public static final int LoadingView_progress_style = 1;
        /**
         环的半径
         */
        public static final int LoadingView_ring_radius = 2;
        public static final int LoadingView_ring_style = 3;
        /**
         环的宽度
         */
        public static final int LoadingView_ring_width = 4;
    }
}
