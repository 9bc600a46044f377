package com.aldavik.bd_ui.impl;

public final class R {
  private R() {
  }
}
