package com.dravilor.pdfviewer.shared;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int cannot_share_pdf_file;

        private string() {
        }

        static {
            cannot_share_pdf_file = 2132017462;
        }
    }
}
