package com.dravilor.utils.textUtil.api;

public final class R {
  private R() {
  }
}
