/*
 * STAND-IN for a permissions library's handler (the library isn't served): told whether the
 * permissions were granted.
 */
package stub.permission;

import java.util.ArrayList;

public abstract class PermissionHandler {

    /** All the permissions are granted. */
    public abstract void onGranted();

    /** The listed permissions were denied. */
    public abstract void onDenied(ArrayList<String> deniedPermissions);
}
