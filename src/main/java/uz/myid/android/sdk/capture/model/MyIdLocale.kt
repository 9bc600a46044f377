package uz.myid.android.sdk.capture.model

/**
 * Language of the identification screens. The order is the one the SDK's message tables number
 * their cases by: 1 Uzbek in Latin script, 2 Uzbek in Cyrillic, 3 Karakalpak, 4 Tajik,
 * 5 English, 6 Russian.
 */
enum class MyIdLocale {
    Uzbek,
    UzbekCyrillic,
    Karakalpak,
    Tajik,
    English,
    Russian
}
