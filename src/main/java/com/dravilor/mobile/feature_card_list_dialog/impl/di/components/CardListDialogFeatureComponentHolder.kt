/*
 * Keeps one process-wide feature component. The first init builds it, and get and getComponent
 * return it or throw if init has not run. reset drops it so that the next init builds a fresh one.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.di.components

import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies

object CardListDialogFeatureComponentHolder {
    /**
     * Volatile so that the unlocked null check in init sees a component that another thread has
     * already published.
     */
    @Volatile
    private var cardListDialogComponentHolder: CardListDialogFeatureComponent? = null

    fun init(dependencies: CardListDialogFeatureDependencies) {
        if (cardListDialogComponentHolder == null) {
            synchronized(CardListDialogFeatureDependencies::class.java) {
                // Rechecked under the lock so that two callers racing here build only one
                // component; later init calls ignore their dependencies.
                if (cardListDialogComponentHolder == null) {
                    cardListDialogComponentHolder = CardListDialogFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    fun get(): CardListDialogFeatureApi {
        return cardListDialogComponentHolder
            ?: throw IllegalStateException("OnboardingFeatureComponent was not initialized!")
    }

    internal fun getComponent(): CardListDialogFeatureComponent {
        return cardListDialogComponentHolder
            ?: throw IllegalStateException("OnboardingFeatureComponent was not initialized!")
    }

    fun reset() {
        cardListDialogComponentHolder = null
    }
}
