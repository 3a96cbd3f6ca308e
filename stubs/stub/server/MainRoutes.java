/*
 * STAND-IN (part of the stub server): the paths for the main screen, its tabs and the face/fingerprint save.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MainRoutes {

    /** The face/fingerprint save requests the server took, in order (each server starts empty). */
    public static final List<JsonObject> savedFacePrints = new ArrayList<>();

    public static void register(StubServer server) {
        savedFacePrints.clear();
        server.route("UserProfile/SaveFaceFingerPrint", request -> {
            if (server.state.userByToken(ContentRoutes.token(request)) == null)
                return StubServer.fail("Your session has ended. Please sign in again", 401);
            savedFacePrints.add(request.json());
            return StubServer.ok(true, "Your face or fingerprint was saved");
        });
    }
}
