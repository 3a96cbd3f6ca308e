/*
 * STAND-IN for a permissions library's request options (the library isn't served).
 */
package stub.permission;

public class PermissionOptions {

    /** The handler told the outcome. */
    public PermissionHandler handler;
    /** The permissions asked for. */
    public String[] permissions = new String[0];
    /** Shown when the user denies them. */
    public String deniedMessage;
}
