package com.aldavik.bd_ui.shared.ui_components;

public final class R {
  private R() {
  }

  public static final class raw {
    public static final int success_anim = 2131951654;

    private raw() {
    }
  }
}
