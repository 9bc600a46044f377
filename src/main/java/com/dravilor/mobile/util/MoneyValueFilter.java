/*
 * Limits typed text to unsigned decimal numbers with a maximum number of digits after the point.
 * DigitsKeyListener first strips characters that are not allowed. The method then drops any edit
 * that would make the fractional part longer than the limit.
 */
package com.dravilor.mobile.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    /**
     * Maximum digits allowed after the decimal point, defaulting to two; setDigits changes it for
     * later edits only.
     */
    private int digits = 2;

    public MoneyValueFilter() {
        // The first argument disallows a sign and the second allows a decimal point.
        super(false, true);
    }
    public void setDigits(int d) {
        digits = d;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        CharSequence res = source;

        // A non-null result from the parent replaces the source text, so start and end are reset
        // to cover the whole replacement.
        if (out != null) {
            res = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // An empty insertion, such as a deletion, cannot lengthen the fraction, so it is returned
        // unchecked.
        if (len == 0) {
            return res;
        }

        int dlen = dest.length();

        // Find the position of the decimal .
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // a single dot in destination

                // too many digits after the decimal point
                if (dlen-(i+1) + len > digits) {
                    // With dest "12.34", dstart 5, one new digit and a limit of 2, the check gives
                    // 5-3+1 = 3 > 2, so the empty string rejects the edit.
                    res = "";
                }
                else {
                    res = new SpannableStringBuilder(res, start, end);
                }
                return res ;
            }
        }

        for (int i = start; i < end; ++i) {
            // A dot being inserted counts the characters after it plus the text after dend; typing
            // "." at the end of "12" gives 0+0, which is accepted.
            if (res.charAt(i) == '.') {
                // a single dot in source only

                // too many digits after the decimal point
                if (dlen-dend + (end-(i+1)) > digits) {
                    res = "";
                }
                else {
                    res = new SpannableStringBuilder(res, start, end);
                }
                return res;
            }
        }

        // Neither side has a dot, so only the parent's character filtering applies.
        res = new SpannableStringBuilder(res, start, end);

        return res;
    }

}
