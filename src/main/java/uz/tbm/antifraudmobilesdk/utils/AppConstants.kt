/*
 * Holds shared constants for the SDK: intent and bundle key names, an OAuth-style grant type, a
 * phone number, a project number, and a builder for SMS text that carries a numeric code.
 */
package uz.tbm.antifraudmobilesdk.utils

object AppConstants {

    /**
     * Inserts code as plain decimal digits into fixed message text, so a value from
     * DeviceUtil.getCode appears as six digits.
     */
    fun getSmsTemplate(code: Int): String {
        return "Assolom alaykum!\nBankName sms xizmati. Ushbu kodni hech kimga bermang! " +
                "Firibgarlardan ehtiyot bo'ling! BankName tizimiga kirilmoqda. Kod: $code. BzpWxoqHspD"
    }
    const val GOOGLE_CLOUD_PROJECT_NUMBER = 0L
    const val PHONE_NUMBER = "998900000000"
    const val BIRTHDATE_KEY = "birthDate"
    const val DOCUMENT_NUMBER_KEY = "documentNumber"
    const val SELFIE_PATH = "selfiePath"
    const val INTENT_KEY = "INTENT_KEY"
    const val GRANT_TYPE ="client_credentials"

}
