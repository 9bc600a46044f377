package uz.myid.android.sdk.capture.model

/**
 * Residency of the user being identified. UserDefined leaves the choice to the user on the
 * verification screen.
 */
enum class MyIdResidency {
    Resident,
    NonResident,
    UserDefined
}
