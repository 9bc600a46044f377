package com.dravilor.mobile.app_navigator;

public final class R {
  private R() {
  }
}
