package com.dravilor.onboarding.impl;

/**
 * Defines string identifiers in onboarding module
 */
public final class R {

    private R() {
        //Not called
    }

    public static final class string {
        public static final int onboarding_screen_continue_button_title;

        static {
            onboarding_screen_continue_button_title = 2132018647;
        }

        private string() {
            //Not called
        }
    }
}
