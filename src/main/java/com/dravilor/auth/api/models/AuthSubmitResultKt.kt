/*
 * Picks the first authenticator whose isDefault flag is set, or null.
 */
@file:JvmName("AuthSubmitResultKt")

package com.dravilor.auth.api.models

internal fun List<Authenticator>.findDefault(): Authenticator? {
    forEach {
        // Returns on the first match, so later defaults are ignored; an empty list gives null.
        if (it.isDefault) return it
    }
    return null
}
