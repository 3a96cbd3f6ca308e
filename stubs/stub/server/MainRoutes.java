/*
 * STAND-IN (part of the stub server): the paths for the main screen, its tabs and the face/fingerprint save.
 */
package stub.server;

public class MainRoutes {

    public static void register(StubServer server) {
    }
}
