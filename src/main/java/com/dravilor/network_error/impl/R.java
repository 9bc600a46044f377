package com.dravilor.network_error.impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int error_dialog_bg = 2131231234;

    public static final int error_dialog_button_bg = 2131231235;

    public static final int ic_update_mandatory = 2131231674;

    private drawable() {
    }
  }

  public static final class id {
    public static final int cancel_btn = 2131362214;

    public static final int composeView = 2131362389;

    public static final int error_message = 2131362651;

    public static final int update_btn = 2131363968;

    private id() {
    }
  }

  public static final class layout {
    public static final int dialog_backend_driven = 2131558564;

    public static final int dialog_identification_required = 2131558567;

    public static final int dialog_ipak_error = 2131558568;

    public static final int dialog_update_required = 2131558574;

    private layout() {
    }
  }

  public static final class string {
    public static final int cancel_btn = 2132017458;

    public static final int close_btn = 2132017651;

    public static final int copied_to_clipboard = 2132017723;

    public static final int empty_error_response = 2132017924;

    public static final int error_must_change_phone_number = 2132017994;

    public static final int error_title = 2132018003;

    public static final int identification_btn = 2132018192;

    public static final int identification_required_title = 2132018193;

    public static final int network_error_message = 2132018589;

    public static final int server_maintenance_info = 2132019109;

    public static final int unavailable_for_unidentified_user = 2132019422;

    public static final int under_construction_message = 2132019426;

    public static final int update_btn = 2132019439;

    public static final int update_info = 2132019441;

    public static final int update_title = 2132019443;

    public static final int wrong_data_format_message = 2132019546;

    private string() {
    }
  }
}
