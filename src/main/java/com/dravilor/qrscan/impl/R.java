package com.dravilor.qrscan.impl;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_add_image = 0x7f080267;
        public static final int ic_flash_off = 0x7f0802eb;
        public static final int ic_flash_on = 0x7f0802ec;
        public static final int ic_scan = 0x7f08037b;
        public static final int ic_scan_close = 0x7f08037e;

        public static final int ic_close = 0x7f0805f5;
    }

    public static final class raw {
        private raw() {}

        public static final int scan_signal = 0x7f130025;
    }

    public static final class string {
        private string() {}

        public static final int camera_access_denied = 0x7f140130;
        public static final int choose_from_gallery = 0x7f1401e0;
        public static final int error = 0x7f140344;
        public static final int point_camera_to_scan = 0x7f1406a3;
        public static final int scan_qr_error = 0x7f140756;
        public static final int turn_off_flash = 0x7f1408c4;
        public static final int turn_on_flash = 0x7f1408c6;
    }
}
