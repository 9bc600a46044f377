package com.dravilor.utils.permissions.impl;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int later = 2132018267;

    public static final int open_settings = 2132018669;

    public static final int understand = 2132019427;

    private string() {
    }
  }
}
