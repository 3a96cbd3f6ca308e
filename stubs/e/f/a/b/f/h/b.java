/*
 * STAND-IN for Google Maps' map delegate under the obfuscated name the code calls: keeps the map type.
 */
package e.f.a.b.f.h;

import android.os.RemoteException;

public class b {

    /** 1 normal, 2 satellite. */
    public int mapType = 1;

    /** Sets the map type. */
    public void j(int type) throws RemoteException {
        mapType = type;
    }
}
