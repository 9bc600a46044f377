package com.dravilor.utils.biometrics;

public final class R {
  private R() {
  }
}
