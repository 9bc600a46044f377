package com.dravilor.pdfviewer.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_download = 2131231440;
        public static final int ic_share = 2131231629;
        public static final int scroll_to_bottom = 2131231958;

        private drawable() {
        }
    }

    public static final class string {
        public static final int pdf_save_fail = 2132018793;
        public static final int pdf_save_success = 2132018794;
        public static final int pdf_viewer_title = 2132018795;
        public static final int permission_write_storage_message = 2132018807;
        public static final int permission_write_storage_title = 2132018808;

        private string() {
        }
    }
}
