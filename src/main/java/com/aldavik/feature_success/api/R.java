package com.aldavik.feature_success.api;

public final class R {
  private R() {
  }
}
