package com.dravilor.utils.cardUtils.impl;

public final class R {
  private R() {
  }
}
