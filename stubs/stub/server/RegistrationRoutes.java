/*
 * STAND-IN (part of the stub server): the paths for registration, account retrieval and profile.
 */
package stub.server;

public class RegistrationRoutes {

    public static void register(StubServer server) {
    }
}
