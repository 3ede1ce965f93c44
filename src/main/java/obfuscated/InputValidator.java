/*
 * Static checks of typed input. Both return false for null or empty text before any pattern check
 * runs.
 */
package obfuscated;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks phone numbers and e-mail addresses that the user typed.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isValidNumber(String number) {
        return !TextUtils.isEmpty(number) && PhoneNumberUtils.isGlobalPhoneNumber(number);
    }

    public static boolean isValidEmail(String email) {
        // matches() requires the whole string to fit the e-mail pattern, not just a part of it.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
