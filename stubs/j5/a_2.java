// Replacement for the in-app review client's exception for a missing store (shrunk name j5.a_2).
package j5;

public final class a_2 extends Exception {
    public a_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
