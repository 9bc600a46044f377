package com.seldetec.otpreceiver;

public final class R {
  private R() {}
}
