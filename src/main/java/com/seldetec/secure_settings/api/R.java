package com.seldetec.secure_settings.api;

public final class R {
  private R() {}
}
