// Stand-in for com.yariksoffice:lingver (not served by any registry here): keeps the app's chosen locale and applies
// it to the default locale and to a context's resources.
package com.yariksoffice.lingver;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {
    private static Lingver instance;
    private Locale locale = Locale.getDefault();

    public static synchronized Lingver getInstance() {
        if (instance == null) instance = new Lingver();
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    @SuppressWarnings("deprecation")
    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
