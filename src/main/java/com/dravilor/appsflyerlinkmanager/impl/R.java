package com.dravilor.appsflyerlinkmanager.impl;

public final class R {

  private R() {
  }
}
