package com.dravilor.utils.extentions.android;

public final class R {
  private R() {
  }
}
