package com.velmerix.utils.dateTime.api;

public final class R {
  private R() {}
}
