/*
 * A lazily created singleton holding one country-code string, empty until setCountryCode is
 * called.
 */
package obfuscated;

/**
 * Country calling code of the account, without "+", as the provisioning data gives it.
 */
public class CountryCodeProvider {
    private static CountryCodeProvider instance;
    private String countryCode = "";

    public static synchronized CountryCodeProvider getInstance() {
        if (instance == null) {
            instance = new CountryCodeProvider();
        }
        return instance;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        // Stored as given; a null is accepted and then returned by getCountryCode.
        this.countryCode = countryCode;
    }
}
