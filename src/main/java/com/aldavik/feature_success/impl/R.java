package com.aldavik.feature_success.impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int blur_image = 2131231103;

    private drawable() {
    }
  }

  public static final class raw {
    public static final int success_anim = 2131951654;

    private raw() {
    }
  }

  public static final class string {
    public static final int defualt_success_title = 2132017828;

    public static final int to_main_page = 2132019329;

    private string() {
    }
  }
}
