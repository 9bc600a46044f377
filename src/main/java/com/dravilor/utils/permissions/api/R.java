package com.dravilor.utils.permissions.api;

public final class R {
  private R() {
  }
}
