package com.dravilor.i_soft_identification.shared;

public final class R {

    public static final class drawable {
        public static final int ic_security = 2131231617;

        private drawable() {
        }
    }

    public static final class string {
        public static final int cancel = 2132017457;
        public static final int face_scan = 2132018033;
        public static final int face_scan_info = 2132018034;
        public static final int go = 2132018134;

        private string() {
        }
    }

    private R() {
    }
}
