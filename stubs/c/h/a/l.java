/*
 * Stand-in for the colour-picker library's listener (not served under a name that can be asked
 * for): told the colour that the user tapped.
 */
package c.h.a;

public interface l {
    void onColorChosen(int color);
}
