/*
 * Stand-in for the AdMob SDK's initialization status, handed to the initialization listener.
 */
package c.e.b.a.a.e;

public class b_2 {
}
