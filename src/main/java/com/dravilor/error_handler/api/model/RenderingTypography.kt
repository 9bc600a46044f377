/*
 * Maps each typography constant to its hyphenated string code, for example B4_P200_UNDERLINE to
 * "B-4-p200-underline". UNKNOWN is the typography RenderingModel.getDefault uses.
 */
package com.dravilor.error_handler.api.model

enum class RenderingTypography(val value: String) {
    H1("H-1"),
    H2_M100("H-2-m100"),
    H2("H-2"),
    H3("H-3"),
    S1("S-1"),
    S2("S-2"),
    S3("S-3"),
    B1("B-1"),
    B1_P200("B-1-p200"),
    B2("B-2"),
    B2_P200("B-2-p200"),
    B2_P300("B-2-p300"),
    B3("B-3"),
    B3_P200("B-3-p200"),
    B3_P300("B-3-p300"),
    B4("B-4"),
    B4_P100("B-4-p100"),
    B4_P200("B-4-p200"),
    B4_P200_UNDERLINE("B-4-p200-underline"),
    B4_P300("B-4-p300"),
    B5("B-5"),
    B5_P100("B-5-p100"),
    B6("B-6"),
    B7("B-7"),
    UNKNOWN("")
}
