package com.dravilor.locale_manager_impl;

public final class R {
  private R() {
  }
}
