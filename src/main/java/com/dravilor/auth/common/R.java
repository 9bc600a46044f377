package com.dravilor.auth.common;

public final class R {

  private R() {
  }
}
