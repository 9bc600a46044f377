package com.aldavik.analytics;

public final class R {
  private R() {
  }
}
