/*
 * Maps the two screen keys, "contact" to CALL_PHONE and "wishes" to SEND_SMS, and wraps the
 * support-library calls that check and request them. MainScreen calls ishavingPermission and then,
 * on a false result, requestCallPermission before opening Contact or Wishes. Those two screens
 * call ishavingPermission again in onResume.
 */
package obnevik.prudhviweddinginvitation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class Permissions {


    /**
     * Request code passed to requestPermissions and compared in
     * MainScreen.onRequestPermissionsResult; both sides read this one field, so they stay in step.
     */
    public static int requiredPermission = 23;

    public static void requestCallPermission(Context context,String activityName)
    {
        // A key other than the two listed requests nothing.
        switch (activityName)
        {
            case "contact":
                requestPermission(context, Manifest.permission.CALL_PHONE);
                break;

            case "wishes":
                requestPermission(context,Manifest.permission.SEND_SMS);
                break;
        }
    }

    static void requestPermission(Context context,String permission)
    {
        // The casts require the context to be an Activity. The toast is shown whenever the
        // platform reports that no rationale needs to be shown, and the request is made in either
        // case.
        if(!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,permission))
        {
            Toast.makeText(context,context.getResources().getString(R.string.permissionsnotgranted),Toast.LENGTH_SHORT).show();
        }

        ActivityCompat.requestPermissions((Activity) context,new String[]{permission}, requiredPermission);
    }

    public static boolean ishavingPermission(Context context,String activityName)
    {
        String permissionName = "";

        switch (activityName)
        {
            case "contact":
                permissionName = Manifest.permission.CALL_PHONE;
                break;
            case "wishes":
                permissionName = Manifest.permission.SEND_SMS;
                break;
        }

        // Only PERMISSION_GRANTED yields true; any other result, a denial included, yields false.
        int result = ContextCompat.checkSelfPermission(context, permissionName);
        if(result == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }
}
