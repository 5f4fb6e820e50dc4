/*
 * Keeps the static string PREFS as prefsName; because the field is not final, it can be
 * reassigned.
 */
package app.ads;

public class PrefsKeys {

    public static String prefsName = "PREFS";
}
