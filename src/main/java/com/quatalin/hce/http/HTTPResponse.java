package com.quatalin.hce.http;

import com.quatalin.hce.dao.DaoStringTransformer;
import com.quatalin.hce.internal.card.CardDetailsHelper;

public class HTTPResponse {
    public static final int HTTP_OK = 200;

    private final byte[] content;
    private final int statusCode;

    public HTTPResponse(int statusCode, byte[] content) {
        if (statusCode < 100 || statusCode > 599) {
            int key;
            int key1;
            throw new IllegalArgumentException(DaoStringTransformer.subSequence((key = DaoStringTransformer.subSequence()) * 3 % key == 0 ? "" : DaoStringTransformer.subSequence("", 36), 6) + statusCode + DaoStringTransformer.subSequence((key1 = DaoStringTransformer.subSequence()) * 4 % key1 != 0 ? DaoStringTransformer.subSequence("", 80) : "", 119));
        }
        if (content == null) {
            int key;
            throw new IllegalArgumentException(DaoStringTransformer.subSequence((key = DaoStringTransformer.subSequence()) * 2 % key != 0 ? CardDetailsHelper.endsWith(69, "") : "", 1363));
        }
        this.statusCode = statusCode;
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        int parsed = Integer.parseInt("");
        int factor = 1;
        int key;
        int divisor;
        int multiplier;
        if (parsed != 0) {
            key = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            key = DaoStringTransformer.subSequence();
            multiplier = 2;
            divisor = key;
        }
        String prefix;
        if (key * multiplier % divisor == 0) {
            prefix = "";
        } else {
            prefix = DaoStringTransformer.subSequence("", 7);
        }
        int step;
        String number;
        if (Integer.parseInt("") != 0) {
            step = 12;
            number = "";
        } else {
            prefix = DaoStringTransformer.subSequence(prefix, 94);
            step = 9;
            number = "";
        }
        int code;
        if (step != 0) {
            sb2 = sb2.append(prefix);
            code = this.statusCode;
            number = "";
        } else {
            code = 1;
        }
        if (Integer.parseInt(number) == 0) {
            sb2 = sb2.append(code);
            factor = DaoStringTransformer.subSequence();
            code = factor;
        }
        String separator;
        if (factor * 5 % code != 0) {
            separator = CardDetailsHelper.endsWith(90, "");
        } else {
            separator = "";
        }
        int flag;
        if (Integer.parseInt("") != 0) {
            flag = 4;
        } else {
            separator = DaoStringTransformer.subSequence(separator, 407);
            flag = 8;
        }
        byte[] data;
        if (flag != 0) {
            sb2 = sb2.append(separator);
            data = this.content;
        } else {
            data = null;
        }
        return sb2.append(data.length).append('}').toString();
    }
}
