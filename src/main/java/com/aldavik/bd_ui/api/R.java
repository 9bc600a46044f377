package com.aldavik.bd_ui.api;

public final class R {
  private R() {
  }
}
