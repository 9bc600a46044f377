package com.dravilor.baseurlprovider.api;

public final class R {

  private R() {
  }
}
