package com.dravilor.uikit.composables.button

/**
 * Every value needs a branch in IpakButtonColors.colors(style). Several share identical colours there,
 * so the name alone does not imply a distinct look.
 */
enum class IpakButtonStyle {

    /** Primary main green color button */
    AccentMain,

    /** Primary green color button */
    AccentPrimary,

    /** Secondary green color button */
    AccentSecondary,

    /** Tertiary button */
    AccentTertiary,

    /**  Main red color button */
    AlertMain,

    /** Primary red color button */
    AlertPrimary,

    /** Main button */
    Main,

    /** Primary green color button */
    AccentPrimary_,

    /** Secondary green color button */
    AccentSecondary_,

    /**  Third green color button */
    AccentThird_,

    /** Primary red color button */
    WarningPrimary,

    /** Secondary red color button */
    WarningSecondary,

    /** Third red color button */
    WarningThird,

    /**
     * Colours are identical to Main and RegularSecondary.
     */
    RegularBorder,

    /** Secondary regular button */
    RegularSecondary,

    /** White text on transparent background */
    WhiteBorder,

    /** Third white color button */
    WhiteThird,
}
