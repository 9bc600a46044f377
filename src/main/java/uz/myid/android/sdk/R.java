package uz.myid.android.sdk;

/**
 * Library resource IDs.
 */
public final class R {

    public static final class color {
        public static final int myid_button_container_color = 2131100772;
        public static final int myid_button_container_disabled_color = 2131100773;
        public static final int myid_button_content_color = 2131100774;
        public static final int myid_button_content_disabled_color = 2131100775;
        public static final int myid_color_divider = 2131100776;
        public static final int myid_color_error = 2131100777;
        public static final int myid_color_onError = 2131100778;
        public static final int myid_color_onPrimary = 2131100779;
        public static final int myid_color_outline = 2131100780;
        public static final int myid_color_primary = 2131100781;
        public static final int myid_color_progress_indicator_active = 2131100782;
        public static final int myid_color_progress_indicator_inactive = 2131100783;
        public static final int myid_color_success = 2131100784;
        public static final int myid_scan_button_tint_color = 2131100785;

        private color() {}
        public static final int myidColorPrimary = 2131101012;
    }

    public static final class dimen {
        public static final int myid_button_corner_radius = 2131166003;

        private dimen() {}
    }

    public static final class drawable {
        public static final int myid_icon_access_limited = 2131231843;
        public static final int myid_icon_advice_first = 2131231844;
        public static final int myid_icon_advice_second = 2131231845;
        public static final int myid_icon_advice_third = 2131231846;
        public static final int myid_icon_arrow_back = 2131231847;
        public static final int myid_icon_ban_first = 2131231848;
        public static final int myid_icon_ban_second = 2131231849;
        public static final int myid_icon_call = 2131231850;
        public static final int myid_icon_debug = 2131231851;
        public static final int myid_icon_error = 2131231852;
        public static final int myid_icon_eyes_opened = 2131231853;
        public static final int myid_icon_multiple_faces = 2131231854;
        public static final int myid_icon_not_face = 2131231855;
        public static final int myid_icon_scan = 2131231856;
        public static final int myid_icon_scanner = 2131231857;
        public static final int myid_icon_step_detect_focused = 2131231858;
        public static final int myid_icon_step_finished = 2131231859;
        public static final int myid_icon_step_moving_focused = 2131231860;
        public static final int myid_icon_step_moving_unfocused = 2131231861;
        public static final int myid_icon_sunglasses = 2131231862;
        public static final int myid_icon_warning = 2131231863;

        public static final int myid_shape_button_background_disabled = 2131231864;
        public static final int myid_shape_checkbox = 2131231865;
        public static final int myid_shape_checkbox_checked = 2131231866;
        public static final int myid_shape_checkbox_unchecked = 2131231867;
        public static final int myid_shape_dialog = 2131231868;
        public static final int myid_shape_document_instruction = 2131231869;
        public static final int myid_shape_driver_license = 2131231870;
        public static final int myid_shape_error_button_background = 2131231871;
        public static final int myid_shape_error_button_background_enabled = 2131231872;
        public static final int myid_shape_idcard = 2131231873;
        public static final int myid_shape_passport = 2131231874;
        public static final int myid_shape_primary_button_background = 2131231875;
        public static final int myid_shape_primary_button_background_enabled = 2131231876;
        public static final int myid_shape_progress = 2131231877;

        private drawable() {}
        public static final int myid_icon_driver_license_frame = 2131232254;
        public static final int myid_icon_passport = 2131232255;
    }

    public static final class font {
        public static final int myid_font_bold = 2131296256;
        public static final int myid_font_medium = 2131296257;
        public static final int myid_font_regular = 2131296258;

        private font() {}
    }

    public static final class id {

        public static final int contentHeader = 2131362412;


        public static final int btnDriverLicense = 2131362143;

        public static final int progressStepDetect = 2131363396;

        public static final int tvDelay = 2131363920;

        public static final int imgStepMoving = 2131362872;
        public static final int tvGuideDescription = 2131363923;

        public static final int btnBack = 2131362140;

        public static final int inputPassport = 2131362911;

        public static final int tvTitle = 2131363942;

        public static final int tvGuideTitle = 2131363924;

        public static final int graphicView = 2131362763;

        public static final int imgStepDetect = 2131362871;

        public static final int imgOrgLogo = 2131362864;

        public static final int inputDob = 2131362899;

        public static final int tvMessage = 2131363931;

        public static final int progressStepMoving = 2131363397;

        public static final int checkboxResidency = 2131362338;

        public static final int imgCheck = 2131362852;

        public static final int contentAdvice = 2131362409;
        public static final int contentPreview = 2131362416;

        public static final int imgShape = 2131362870;

        public static final int btnContinue = 2131362142;

        public static final int contentGuide = 2131362411;


        public static final int tvErrorPassport = 2131363922;

        public static final int container = 2131362405;

        public static final int btnPassport = 2131362147;

        public static final int tvInstruction = 2131363930;

        public static final int previewView = 2131363375;

        public static final int contentAuth = 2131362410;


        public static final int imgDebug = 2131362858;

        public static final int contentLoading = 2131362414;

        public static final int btnGuideAgain = 2131362144;
        public static final int tvErrorDob = 2131363921;

        public static final int imgPoweredBy = 2131362866;

        public static final int btnIdCard = 2131362145;

        private id() {}
    }

    public static final class layout {
        public static final int myid_auth = 2131558846;

        public static final int myid_select_document = 2131558849;

        public static final int myid_video_identification = 2131558850;

        public static final int myid_identification = 2131558848;
        public static final int myid_document_scanner = 2131558847;

        private layout() {}
        public static final int myid_document_detection = 2131559407;
        public static final int myid_face_detection = 2131559408;
    }

    private R() {}
}
