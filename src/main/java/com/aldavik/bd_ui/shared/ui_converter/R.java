package com.aldavik.bd_ui.shared.ui_converter;

public final class R {
  private R() {
  }
}
