package com.quatalin.hce;

public final class R {
    private R() {
        // empty
    }

    public static final class drawable {
        public static final int apdu_service_icon = 2131231045;

        private drawable() {}
    }

    public static final class string {
        public static final int aid_description = 2132017265;
        public static final int apdu_service_description = 2132017295;

        private string() {}
    }

    public static final class xml {
        public static final int apduservice = 2132279296;

        private xml() {}
    }
}
