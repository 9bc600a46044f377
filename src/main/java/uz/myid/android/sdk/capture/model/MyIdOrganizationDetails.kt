package uz.myid.android.sdk.capture.model

/**
 * What the screens show of the organization that starts the flow: the support phone number the
 * call button dials (null: no call button number) and the mipmap id of its logo (null: no logo).
 */
data class MyIdOrganizationDetails(
    val phoneNumber: String? = null,
    val logo: Int? = null
)
