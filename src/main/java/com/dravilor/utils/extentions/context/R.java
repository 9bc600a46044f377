package com.dravilor.utils.extentions.context;

public final class R {
  private R() {
  }
}
