/*
 * Stand-in for Junidecode, the transliteration class of the project's copy of junidecode (its App is in
 * net.ixreto.junidecode; the class and its tables are not). It hands on to the served library
 * net.gcardone.junidecode, which does the work.
 */
package net.ixreto.junidecode;

public final class Junidecode {

    private Junidecode() {
    }

    public static String unidecode(final String s) {
        return net.gcardone.junidecode.Junidecode.unidecode(s);
    }
}
