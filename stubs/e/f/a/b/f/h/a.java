/*
 * STAND-IN for Google Maps' RuntimeRemoteException under the obfuscated name the code calls.
 */
package e.f.a.b.f.h;

import android.os.RemoteException;

public class a extends RuntimeException {
    public a(RemoteException cause) {
        super(cause);
    }
}
