package com.dravilor.appsflyerlinkmanager.api;

public final class R {

  private R() {
  }
}
