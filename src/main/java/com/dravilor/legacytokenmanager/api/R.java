package com.dravilor.legacytokenmanager.api;

public final class R {
  private R() {
  }
}
