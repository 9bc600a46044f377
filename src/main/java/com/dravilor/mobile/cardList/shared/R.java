package com.dravilor.mobile.cardList.shared;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int topup_pocket = 2132019346;
        public static final int own_funds = 2132018713;
        public static final int pay_off_debt = 2132018771;
        public static final int next_pocket = 2132018599;
        public static final int topup_uc = 2132019347;
        public static final int cvc_cvv = 2132017778;
        public static final int state_card_expired = 2132019193;
        public static final int error_update_page = 2132018004;
        public static final int blocked_funds_value = 2132017406;
        public static final int state_is_blocked = 2132019205;
        public static final int card_credit_card = 2132017474;
        public static final int state_mfo = 2132019206;
        public static final int card_status_overdue = 2132017527;
        public static final int show = 2132019150;
        public static final int credit_card_nearest_billing_date = 2132017764;
        public static final int card_status_blocked = 2132017521;
        public static final int state_frozen = 2132019202;
        public static final int card_status_tech_issues = 2132017530;
        public static final int success_dialog_message = 2132019237;
        public static final int card_status_hidden = 2132017525;
        public static final int get_credit_limit = 2132018121;
        public static final int state_paywave_name = 2132019210;
        public static final int hidden = 2132018160;
        public static final int yes = 2132019585;
        public static final int card_credit_error_happened = 2132017475;
        public static final int add_card = 2132017224;
        public static final int state_technical_problems = 2132019216;
        public static final int pay = 2132018766;
        public static final int credit_card_info_details_3 = 2132017759;
        public static final int pubg_selected_pocket_hint = 2132018870;
        public static final int state_error_message = 2132019199;
        public static final int credit_card_calculating_limit_info = 2132017755;
        public static final int hidden2 = 2132018161;
        public static final int credit_card_to_extend_grace_period = 2132017767;
        public static final int cashback_withdraw = 2132017565;
        public static final int credit_card_paid = 2132017765;
        public static final int credit_card_duration = 2132017756;
        public static final int row_action_requisites_title = 2132019001;
        public static final int state_transit_account_for_entities = 2132019218;
        public static final int understand = 2132019427;
        public static final int card_status_expired = 2132017522;
        public static final int card_statuses = 2132017532;
        public static final int credit_card_advantage = 2132017752;
        public static final int state_client_fullname = 2132019195;
        public static final int credit_funds = 2132017768;
        public static final int pubg_uid_info_title = 2132018875;
        public static final int state_blocked_by_bank_name = 2132019191;
        public static final int plus = 2132018849;
        public static final int credit_card_info_details_2 = 2132017758;
        public static final int state_transit_account_for_individuals = 2132019219;
        public static final int card_details_hidden = 2132017480;
        public static final int enter_uid_hint = 2132017981;
        public static final int big_button_cashback_badge = 2132017391;
        public static final int history_empty_message = 2132018169;
        public static final int error_something_went_wrong = 2132018000;
        public static final int card_data = 2132017478;
        public static final int card_status_warning = 2132017531;
        public static final int state_tech_issues_name = 2132019215;
        public static final int state_account = 2132019188;
        public static final int grace_period = 2132018156;
        public static final int credit_card_info_details_1 = 2132017757;
        public static final int enter_amount_min = 2132017938;
        public static final int state_success = 2132019214;
        public static final int update = 2132019437;
        public static final int card_status_frozen = 2132017524;
        public static final int credit_card_balance_hidden = 2132017753;
        public static final int state_currency = 2132019196;
        public static final int state_bank_inn_code = 2132019189;
        public static final int state_card_account_number = 2132019192;
        public static final int credit_card_pay_off_debt_to_unlock = 2132017766;
        public static final int state_pending = 2132019211;
        public static final int get_credit_limit_info = 2132018122;
        public static final int cashback_should_activate = 2132017563;
        public static final int cashback_uc = 2132017564;
        public static final int state_bank_name = 2132019190;
        public static final int state_error = 2132019198;
        public static final int credit_card_limit = 2132017760;
        public static final int state_favorite = 2132019201;
        public static final int state_warning_name = 2132019220;
        public static final int credit_card_limit_not_approved_info = 2132017762;
        public static final int state_expired_name = 2132019200;
        public static final int card_status_pay_wave = 2132017529;
        public static final int card_status_overdue_message = 2132017528;
        public static final int credit_card_minimal_payment = 2132017763;
        public static final int state_card_number = 2132019194;
        public static final int cashback_info_title_1 = 2132017556;
        public static final int cashback_info_details_1 = 2132017553;
        public static final int pubg_accumulated_cashback = 2132018869;
        public static final int card_number = 2132017498;
        public static final int history_empty_title = 2132018171;
        public static final int cashback_info_details_2 = 2132017554;
        public static final int cashback_info_title_2 = 2132017557;
        public static final int delete_card_info_dialog = 2132017832;
        public static final int activate = 2132017212;
        public static final int uid_hint = 2132019419;
        public static final int state_frozen_name = 2132019203;
        public static final int card_expiration = 2132017483;
        public static final int pubg_top_up_uid_hint = 2132018872;
        public static final int max_pocket = 2132018451;
        public static final int card_debet_card = 2132017479;
        public static final int credit_card_calculating_limit = 2132017754;
        public static final int cashback_no_longer_available = 2132017560;
        public static final int state_token_expire = 2132019217;
        public static final int state_phone_dont_match = 2132019212;
        public static final int cashback_info_details_3 = 2132017555;
        public static final int cashback_history = 2132017551;
        public static final int credit_card_limit_not_approved = 2132017761;
        public static final int cashback_info_title_3 = 2132017558;
        public static final int state_overdue_name = 2132019209;
        public static final int card_status_favorite = 2132017523;
        public static final int used = 2132019451;
        public static final int user_id = 2132019455;
        public static final int state_sms_info_is_off = 2132019213;
        public static final int cashback_motivation_text = 2132017559;
        public static final int cashback_accumulated = 2132017546;
        public static final int activating = 2132017213;
        public static final int available = 2132017363;
        public static final int blocked_by_pin_error_message = 2132017405;
        public static final int card_credit_success = 2132017476;
        public static final int card_loading = 2132017492;
        public static final int card_loading_info = 2132017493;
        public static final int cashback = 2132017545;
        public static final int cashback_accumulation_and_withdraw_suspended = 2132017547;
        public static final int cashback_accumulation_suspended = 2132017548;
        public static final int cashback_amount = 2132017549;
        public static final int cashback_funds_will_be_transferred_to = 2132017550;
        public static final int cashback_how_much_to_withdraw = 2132017552;
        public static final int cashback_rule_content = 2132017561;
        public static final int cashback_rule_title = 2132017562;
        public static final int change_uid = 2132017603;
        public static final int copy_done = 2132017724;
        public static final int debt = 2132017818;
        public static final int enter_amount = 2132017937;
        public static final int enter_uid = 2132017980;
        public static final int enter_uid_title = 2132017982;
        public static final int formatted_cashback_amount_uc = 2132018080;
        public static final int history_error_message = 2132018172;
        public static final int no = 2132018607;
        public static final int order_card = 2132018685;
        public static final int order_virtual_card = 2132018694;
        public static final int pubg_top_up = 2132018871;
        public static final int pubg_uid_info_details_1 = 2132018873;
        public static final int pubg_uid_info_details_2 = 2132018874;
        public static final int save_uid = 2132019014;
        public static final int save_uid_success = 2132019015;
        public static final int save_uid_success_with_uc = 2132019016;
        public static final int state_hidden_name = 2132019204;
        public static final int try_again_info = 2132019391;
        public static final int uid = 2132019418;
        public static final int uid_with_args = 2132019420;
        public static final int withdraw_btn_text = 2132019534;
        public static final int withdraw_loading = 2132019538;

        public static final int offer = 2132019730;

        public static final int topup_pocket_message = 2132019731;

        public static final int txt_not_strange_meow = 2132019732;
    }

    public static final class drawable {
        public static final int ic_freeze_outlined = 2131231471;
        public static final int ic_expired_outlined = 2131231455;
        public static final int ic_techwork_outlined = 2131231651;
        public static final int ic_order_card_dialog = 2131231558;
        public static final int ic_overdue_icon = 2131231571;
        public static final int ic_warning_outlined = 2131231686;
        public static final int ic_locked_outlined = 2131231518;
        public static final int ic_card_error_placeholder = 2131231377;
        public static final int ic_favorite_card = 2131231461;
        public static final int ic_loading = 2131231514;
        public static final int ic_pay_wave_outlined = 2131231575;
        public static final int ic_virtual_card = 2131231683;
        public static final int ic_add_card = 2131231332;

        private drawable() {
        }

        public static final int ic_check = 2131232233;

        public static final int ic_credit_card_info = 2131231421;

        public static final int ic_info = 2131232234;

        public static final int ic_information = 2131232235;

        public static final int ic_lock = 2131232236;

        public static final int ic_qr = 2131232237;
    }

}
