package com.yandex.metrica;

import android.content.Context;
import java.util.Map;

/**
 * Stand-in for AppMetrica (the analytics service can't be had: see YandexMetricaConfig). Activation, the profile id
 * and the events the app reports are accepted and sent nowhere.
 */
public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(android.app.Application application) {
    }

    public static void setUserProfileID(String profileId) {
    }

    public static void reportAppOpen(String deeplink) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}
