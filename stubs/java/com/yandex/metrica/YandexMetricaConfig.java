package com.yandex.metrica;

/**
 * Stand-in for AppMetrica's activation config (the analytics service can't be had: the code holds no API key, only
 * a placeholder, which the real SDK rejects by throwing at start). Keeps the key it is given.
 */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
