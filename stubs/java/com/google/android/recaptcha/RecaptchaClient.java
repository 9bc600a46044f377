// Stand-in for com.google.android.recaptcha:recaptcha (not served by any registry here): the client type the
// identification screen holds; it is never created here, so it has no members.
package com.google.android.recaptcha;

public interface RecaptchaClient {
}
