package com.dravilor.pdfviewer.api;

public final class R {
    private R() {
    }
}
