/*
 * STAND-IN for the permissions library's handler under the obfuscated name the code calls (the
 * library isn't served): told whether the permissions were granted.
 */
package e.g.a;

import java.util.ArrayList;

public abstract class a {

    /** All the permissions are granted. */
    public abstract void a();

    /** The listed permissions were denied. */
    public abstract void b(ArrayList<String> deniedPermissions);
}
