/*
 * STAND-IN for a permissions library's request (the library isn't served): a small working
 * replacement that checks the permissions and asks the user for the missing ones through a
 * headless fragment, then tells the handler.
 */
package stub.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class PermissionRequest {

    public static final String TAG = "stub.permission.request";
    public static final int REQUEST_CODE = 42;

    public final FragmentActivity activity;
    public final PermissionOptions options = new PermissionOptions();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Runs the request: the handler hears at once if nothing is missing, else after the user answers. */
    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : options.permissions)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        if (missing.isEmpty()) {
            options.handler.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    /** Asks for the permissions once added and reports the answer. */
    public static class RequestFragment extends Fragment {
        public PermissionRequest request;
        public String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null)
                getFragmentManager().beginTransaction().remove(this).commit();
            else
                requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++)
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED)
                    denied.add(asked[i]);
            getFragmentManager().beginTransaction().remove(this).commit();
            if (denied.isEmpty()) {
                request.options.handler.onGranted();
            } else {
                if (request.options.deniedMessage != null)
                    Toast.makeText(request.activity, request.options.deniedMessage, Toast.LENGTH_LONG).show();
                request.options.handler.onDenied(denied);
            }
        }
    }
}
