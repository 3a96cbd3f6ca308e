/*
 * STAND-IN (part of the stub server): the paths for complaints.
 */
package stub.server;

public class ComplaintRoutes {

    public static void register(StubServer server) {
    }
}
