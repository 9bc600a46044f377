package com.dravilor.utils.balanceSensor;

public final class R {
  private R() {
  }
}
