package com.velmerix.utils.file.api;

public final class R {
  private R() {}
}
