/*
 * STAND-IN for Google Maps' GoogleMap under the obfuscated name the code calls: keeps the camera
 * and map type it is given (a renderer would draw them).
 */
package e.f.a.b.f;

public class b {

    /** The map's delegate (map type). */
    public final e.f.a.b.f.h.b a = new e.f.a.b.f.h.b();

    /** Where the camera was moved last, or null. */
    public e.f.a.b.f.a camera;

    /** Moves the camera. */
    public final void a(e.f.a.b.f.a update) {
        camera = update;
    }

    /** Map click listener type the screen declares. */
    public interface a {
    }

    /** Map long-click listener type the screen declares. */
    public interface b_2 {
    }
}
