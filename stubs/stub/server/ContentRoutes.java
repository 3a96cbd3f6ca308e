/*
 * STAND-IN (part of the stub server): the paths for offers, my numbers, web pages and national access.
 */
package stub.server;

public class ContentRoutes {

    public static void register(StubServer server) {
    }
}
