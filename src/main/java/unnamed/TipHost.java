/*
 * Its single method lets Kotlin pass a lambda as a TipHost, as the tests do.
 */
package unnamed;

/**
 * Where short tips to the user are shown.
 */
public interface TipHost {
    void showTip(String message);
}
