// Stand-in for the hidden-string class of the HCE SDK (the class is missing from the sources).
// It decodes nothing: a text comes back as it was handed in, and the key it gives is a plain
// non-zero number, so the callers' "key * n % key" tests stay false as they do in the SDK.
package com.quatalin.hce.dao;

public final class DaoStringTransformer {

    private DaoStringTransformer() {
    }

    public static int subSequence() {
        return 1;
    }

    public static String subSequence(String text, int key) {
        return text;
    }
}
