// Part of the HiPermission stand-in (me.weyye.hipermission): a headless fragment that asks the
// platform for the permissions and reports each one, in list order, to the PermissionCallback.
package me.weyye.hipermission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x4850;

    private List<PermissionItem> items;
    private PermissionCallback callback;

    static void request(Activity activity, List<PermissionItem> items, PermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.items = items;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (callback != null) {
            String[] asked = new String[items.size()];
            for (int i = 0; i < asked.length; i++) {
                asked[i] = items.get(i).Permission;
            }
            requestPermissions(asked, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        PermissionCallback result = callback;
        callback = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        boolean all = true;
        for (int i = 0; i < asked.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                result.onGuarantee(asked[i], i);
            } else {
                all = false;
                result.onDeny(asked[i], i);
            }
        }
        if (all) {
            result.onFinish();
        } else {
            result.onClose();
        }
    }
}
