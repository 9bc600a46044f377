package com.velmerix.utils.dateTime.impl;

public final class R {
  private R() {}
}
