// Stand-in for com.github.2coffees1team:GlideToVectorYou (not served by any registry here): hands on to Glide's own
// drawable request (no SVG decoder is registered, so SVG content does not decode; other images do).
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideToVectorYou {
    private Context context;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public RequestBuilder<Drawable> getRequestBuilder() {
        return Glide.with(context).asDrawable();
    }
}
