package com.dravilor.inquiry.impl;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int archive = 2132017335;
        public static final int archive_item_card = 2132017336;
        public static final int archive_item_delete = 2132017337;
        public static final int archive_item_period = 2132017338;
        public static final int archive_item_share = 2132017339;
        public static final int archive_menu = 2132017340;
        public static final int certificate_of_remain = 2132017591;
        public static final int certificate_of_turnover = 2132017592;
        public static final int confirm_delete_certificate = 2132017698;
        public static final int date_range_month = 2132017798;
        public static final int date_range_six_month = 2132017799;
        public static final int date_range_year = 2132017800;
        public static final int date_text_field_hint = 2132017801;
        public static final int default_amount = 2132017820;
        public static final int delete_certificate_action = 2132017833;
        public static final int delete_certificate_error = 2132017834;
        public static final int download_fail_message = 2132017900;
        public static final int download_fail_title = 2132017901;
        public static final int empty_certificates_message = 2132017923;
        public static final int from_date_error = 2132018104;
        public static final int get_inquiry = 2132018127;
        public static final int info_text = 2132018215;
        public static final int inquiry = 2132018221;
        public static final int inquiry_language = 2132018224;
        public static final int pan_with_prefix = 2132018722;
        public static final int provide_for = 2132018868;
        public static final int select_an_account = 2132019066;
        public static final int tab_remaining = 2132019257;
        public static final int tab_turnover = 2132019261;
        public static final int title_from = 2132019315;
        public static final int title_to = 2132019316;
        public static final int to_date_error = 2132019326;
        public static final int today = 2132019338;

        private string() {
        }
    }

    public static final class drawable {
        public static final int empty_result = 2131231231;
        public static final int ic_delete_document = 2131231429;
        public static final int ic_info_icon = 2131231493;
        public static final int ic_pdf_document = 2131231578;
        public static final int ic_share_document = 2131231631;

        private drawable() {
        }
        public static final int ic_lock_card = 2131232232;
    }
}
