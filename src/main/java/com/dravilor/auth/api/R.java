package com.dravilor.auth.api;

public final class R {

  private R() {
  }
}
