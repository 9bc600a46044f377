package com.dravilor.onboarding.shared;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_language_en = 2131231505;

    public static final int ic_language_ru = 2131231506;

    public static final int ic_language_uz = 2131231507;

    public static final int story_placeholder = 2131231994;

    public static final int test = 2131232136;

    private drawable() {}
  }

  public static final class string {
    public static final int language_en_option_title = 2132018261;

    public static final int language_ru_option_title = 2132018262;

    public static final int language_selection_title = 2132018263;

    public static final int language_uz_option_title = 2132018264;

    private string() {}
  }
}
