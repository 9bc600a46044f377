package com.dravilor.utils.locale;

public final class R {
  private R() {
  }
}
