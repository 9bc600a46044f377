package com.dravilor.utils.textUtil.impl;

public final class R {
  private R() {
  }
}
