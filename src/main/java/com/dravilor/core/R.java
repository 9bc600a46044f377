package com.dravilor.core;

public final class R {

  private R() {
  }
}
