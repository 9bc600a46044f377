/*
 * Stores per-key terms agreement in Prefs and builds URLs for terms documents on a fixed host.
 * Callers check whether a key needs agreement, read the stored flag, show the document from
 * getTermsUrl, and record agreement on the button press. Most URLs take their language from prefs
 * with a fallback and a path segment from prefs.apiLevel.
 */
package com.dravilor.mobile.util

import com.aldavik.app.AppLanguage
import com.aldavik.shared_pref.api.Prefs

class TermsUtil(val prefs: Prefs) {

    fun onTermsAgreeButtonClick(key: String) {
        prefs.setTermsAgreed(key, true)
    }

    fun checkTermsAgreementRequired(key: String): Boolean {
        // Only these three keys need agreement. Of them, getTermsUrl maps "p2p" and "p2s", while
        // "international" gives null there.
        return when (key) {
            "p2p",
            "p2s",
            "international" -> true
            else -> false
        }
    }

    fun checkTermsAgreed(key: String): Boolean {
        return prefs.getTermsAgreed(key)
    }

    fun getTermsUrl(key: String): String? = when (key) {
        "p2p" -> {
            getTransferTermsUrl()
        }
        "p2s" -> {
            getPaymentTermsUrl()
        }
        "v2v" -> {
            getV2VTermsUrl()
        }
        else -> {
            null
        }
    }

    private fun getPaymentTermsUrl(): String {
        // An "en" or empty language falls back to "ru", so "uz" ends the path in
        // pay_rules_uz.html. The two builders below repeat this rule.
        val language = prefs.language.let {
            if (it == "en" || it!!.isEmpty()) "ru" else it
        }
        return "https://api.bank.example:5444/" + prefs.apiLevel + "/cache/pay_rules_" + language + ".html"
    }

    private fun getTransferTermsUrl(): String {
        val language = prefs.language.let {
            if (it == "en" || it!!.isEmpty()) "ru" else it
        }
        return "https://api.bank.example:5444/" + prefs.apiLevel + "/cache/transfer_rules_" + language + ".html"
    }

    private fun getV2VTermsUrl(): String {
        val language = prefs.language.let {
            if (it == "en" || it!!.isEmpty()) "ru" else it
        }
        return "https://api.bank.example:5444/" + prefs.apiLevel + "/cache/rules_v2v_" + language + ".html"
    }

    fun getCardIssueTermsUrl(url: String?): String {
        // url is appended right after apiLevel, so it must start with a slash. A null url appears
        // as the text null.
        return "https://api.bank.example:5444/" + prefs.apiLevel + url
    }

    fun getDepositProductTermsUrl(dep: String?):String{
        // A blank language falls back to Uzbek and "en" is kept. The path uses a fixed api-live
        // segment rather than apiLevel.
        val language = prefs.language.let {
            if (it.isBlank())
                AppLanguage.UZBEK.langCode
            else
                it
        }
        return "https://api.bank.example:5444//api-live/cache/offer_depo_" + dep + "_" + language + ".pdf"
    }

    fun getOfferProductTermsUrl(lang: String?, id: String?): String{
        // A null lang throws NullPointerException, and an empty one becomes "ru".
        val language = lang!!.let {
            if (it.isEmpty())
                "ru"
            else
                it
        }
        return "https://api.bank.example:5444//api-live/cache/offer_loan_" + id + "_" + language + ".pdf"
    }

    fun getCardMonitoringTermsUrl(lang: String?): String{
        val language = lang!!.ifEmpty {
            "ru"
        }
        return "https://api.bank.example:5444//api-live/cache/monitoring_rules_" + language + ".html"
    }
}
