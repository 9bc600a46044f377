package com.dravilor.mobile.f_card_operations_history;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_calendar = 2131231365;

    public static final int ic_detail_row_info = 2131231433;

    public static final int ic_error_placeholder = 2131231451;

    public static final int ic_filter = 2131231463;

    public static final int ic_image_placeholder = 2131231488;

    public static final int ic_pdf = 2131231577;

    public static final int ic_triangle = 2131231668;

    private drawable() {}
  }

  public static final class string {
    public static final int cancel = 2132017457;

    public static final int close = 2132017649;

    public static final int history_list_is_empty = 2132018173;

    public static final int ok = 2132018645;

    public static final int select_dates = 2132019074;

    public static final int total_amount = 2132019349;

    private string() {}
  }
}
