package com.velmerix.utils.file.impl;

public final class R {
  private R() {}
}
