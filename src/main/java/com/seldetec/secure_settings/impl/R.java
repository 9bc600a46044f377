package com.seldetec.secure_settings.impl;

public final class R {
  private R() {}
}
