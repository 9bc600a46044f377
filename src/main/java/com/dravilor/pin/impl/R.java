package com.dravilor.pin.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_app = 2131231342;
        public static final int ic_biometric_auth = 2131231361;
        public static final int ic_biometric_dialog = 2131231362;
        public static final int ic_pin_delete = 2131231583;

        private drawable() {
        }
        public static final int ic_chevron_left = 2131232243;
        public static final int ic_fingerprint_24 = 2131232244;
    }

    public static final class string {
        public static final int biometric_auth_system_cancel = 2132017392;
        public static final int biometric_auth_system_desc = 2132017393;
        public static final int biometric_auth_system_title = 2132017394;
        public static final int biometry_alert_negative_button_title = 2132017395;
        public static final int biometry_alert_positive_button_title = 2132017396;
        public static final int biometry_alert_subtitle = 2132017397;
        public static final int biometry_alert_title = 2132017398;
        public static final int create_new_pin_code_screen_message = 2132017735;
        public static final int create_pin_code_screen_message = 2132017745;
        public static final int enter_pin_code_logout_button_title = 2132017966;
        public static final int enter_pin_code_screen_attempts_limit_reached_error_message = 2132017969;
        public static final int enter_pin_code_screen_attempts_limit_reached_error_title = 2132017970;
        public static final int enter_pin_code_screen_message = 2132017971;
        public static final int enter_pin_code_short_screen_message = 2132017972;
        public static final int logout_alert_negative_button_title = 2132018341;
        public static final int logout_alert_positive_button_title = 2132018342;
        public static final int logout_alert_subtitle = 2132018343;
        public static final int logout_alert_title = 2132018344;
        public static final int pin_invalid_code_error_message = 2132018832;
        public static final int pin_re_enter_code_error_message = 2132018836;
        public static final int repeat_pin_code_screen_message = 2132018970;
        public static final int system_biometric_alert_cancel = 2132019253;
        public static final int system_biometric_alert_title = 2132019254;

        private string() {
        }
    }
}
