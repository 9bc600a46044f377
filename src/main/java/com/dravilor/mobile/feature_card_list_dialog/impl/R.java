package com.dravilor.mobile.feature_card_list_dialog.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_arrow_bottom = 2131231348;

        public static final int ic_card = 2131231376;

        public static final int ic_close_dialog = 2131231411;

        public static final int svg_wallet = 2131232129;

        private drawable() {
        }
    }

    public static final class string {
        public static final int choose = 2132017617;

        public static final int my_cards = 2132018554;

        private string() {
        }
    }

    public static final class style {
        public static final int TransparentActivity = 2132083550;

        private style() {
        }
    }
}
