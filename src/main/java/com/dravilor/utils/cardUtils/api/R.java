package com.dravilor.utils.cardUtils.api;

public final class R {
  private R() {
  }
}
