/*
 * Sealed root of card sources; UnknownSource is a singleton case carrying no data.
 */
package com.dravilor.mobile.domain.usecase.cards.usersourcesmodels

sealed class UserSource {
    object UnknownSource : UserSource()
}
