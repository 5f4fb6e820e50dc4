/*
 * Stand-in for the AdMob SDK's initialization listener: told once MobileAds.initialize is done.
 */
package c.e.b.a.a.e;

public interface c_2 {
    void a(b_2 status);
}
