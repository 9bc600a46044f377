/*
 * Builds the fallback list of main-screen widget configs, with one entry for each of nine
 * HomeWidget values. Each entry takes its position and flags from preferences. PrefsUtil is
 * field-injected from the constructor, so the app component must exist before an instance is
 * created. When a preference key is missing, the position falls back to the widget's enum ordinal,
 * active to true and disabled to false.
 */
package com.dravilor.mobile.data.remote.config.domain

import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.aldavik.shared_pref.impl.PrefsUtil
import javax.inject.Inject

class HomeDefaultListGenerator {

    /**
     * Filled by Injector.appComponent.inject in init, and reading it before that call completes
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefUtil: PrefsUtil

    init {
        // Runs during construction, so a plain constructor call is enough to get prefUtil filled
        // before getDefaultList can be used.
        Injector.appComponent.inject(this)
    }

    /**
     * Returns a fresh list on each call, in a fixed order from MY_HOME to PERSONAL_ACCOUNT.
     * Callers sort with the stable sortedBy, so this order decides only ties in position. For
     * example, with nothing stored for USEFUL, its position is USEFUL.ordinal.
     */
    fun getDefaultList(): List<MainScreenWidgetConfigModel> = mutableListOf<MainScreenWidgetConfigModel>().apply {
        // For each widget, the position key is the widget's toString(), the active key is "key_"
        // followed by it, and the disabled key is "isDisabled" followed by it with no separator.
        // Changing a constant's toString changes all three keys and leaves stored values unread.
        addAll(
            listOf(
                MainScreenWidgetConfigModel(
                    HomeWidget.MY_HOME.type,
                    prefUtil.getInt(HomeWidget.MY_HOME.toString(), HomeWidget.MY_HOME.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.MY_HOME}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.MY_HOME}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.BANKING_SERVICE.type, prefUtil.getInt(HomeWidget.BANKING_SERVICE.toString(), HomeWidget.BANKING_SERVICE.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.BANKING_SERVICE}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.BANKING_SERVICE}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.MOBILE_PAYMENT.type, prefUtil.getInt(HomeWidget.MOBILE_PAYMENT.toString(), HomeWidget.MOBILE_PAYMENT.ordinal),
                    prefUtil.getBoolean(
                        "key_${HomeWidget.MOBILE_PAYMENT}", true,
                    ),
                    prefUtil.getBoolean("isDisabled${HomeWidget.MOBILE_PAYMENT}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.USEFUL.type, prefUtil.getInt(
                        HomeWidget.USEFUL.toString(),
                        HomeWidget.USEFUL.ordinal,
                    ),
                    prefUtil.getBoolean("key_${HomeWidget.USEFUL}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.USEFUL}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.FAVORITE.type, prefUtil.getInt(HomeWidget.FAVORITE.toString(),
                        HomeWidget.FAVORITE.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.FAVORITE}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.FAVORITE}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.HISTORY_OPERATION.type,
                    prefUtil.getInt(HomeWidget.HISTORY_OPERATION.toString(), HomeWidget.HISTORY_OPERATION.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.HISTORY_OPERATION}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.HISTORY_OPERATION}", false)
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.USER_CARD.type,
                    prefUtil.getInt(HomeWidget.USER_CARD.toString(), HomeWidget.USER_CARD.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.USER_CARD}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.USER_CARD}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.USER_ACCOUNT.type,
                    prefUtil.getInt(HomeWidget.USER_ACCOUNT.toString(), HomeWidget.USER_ACCOUNT.ordinal),
                    prefUtil.getBoolean("key_${HomeWidget.USER_ACCOUNT}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.USER_ACCOUNT}", false),
                ),
                MainScreenWidgetConfigModel(
                    HomeWidget.PERSONAL_ACCOUNT.type, prefUtil.getInt(
                        HomeWidget.PERSONAL_ACCOUNT.toString(),
                        HomeWidget.PERSONAL_ACCOUNT.ordinal,
                    ),
                    prefUtil.getBoolean("key_${HomeWidget.PERSONAL_ACCOUNT}", true),
                    prefUtil.getBoolean("isDisabled${HomeWidget.PERSONAL_ACCOUNT}", false),
                ),
            ),
        )
    }
}
