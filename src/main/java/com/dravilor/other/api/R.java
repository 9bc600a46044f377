package com.dravilor.other.api;

public final class R {
  private R() {}
}
