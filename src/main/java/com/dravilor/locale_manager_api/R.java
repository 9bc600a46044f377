package com.dravilor.locale_manager_api;

public final class R {
  private R() {
  }
}
