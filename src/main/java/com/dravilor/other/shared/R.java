package com.dravilor.other.shared;

public final class R {

    public static final class color {
        public static final int theme_checkbox_border = 2131100937;
        public static final int theme_checkbox_color = 2131100938;

        private color() {
        }
    }

    public static final class string {
        public static final int app_theme = 2132017300;
        public static final int dark = 2132017779;
        public static final int dark_theme = 2132017780;
        public static final int light = 2132018281;
        public static final int light_theme = 2132018282;
        public static final int system_theme = 2132019255;

        private string() {
        }
    }

    public static final class drawable {
        public static final int ic_dark_theme = 2131231426;
        public static final int ic_light_theme = 2131231511;
        public static final int ic_system_theme = 2131231648;

        private drawable() {
        }
    }

    private R() {
    }
}
