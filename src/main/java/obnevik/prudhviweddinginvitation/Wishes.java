/*
 * Lets the user send a greeting by SMS to one fixed number from string resources. The send button
 * reads the name and message fields; only when both are non-empty does it append the sender and
 * send the text through the default SmsManager, and otherwise it shows a toast about the missing
 * input. On API 23 and above, onResume ends the screen whenever SEND_SMS, checked through
 * Permissions under the key "wishes", is not granted.
 */
package obnevik.prudhviweddinginvitation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Wishes extends Activity {

    /**
     * Read once in onCreate; every message goes to this one number.
     */
    private String mPhoneNumber;
    private EditText mSenderName,mSmsText;
    private Button mSendSms;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Window flags and the no-title feature are set before setContentView, because
        // requestWindowFeature throws once content has been added.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishes);

        mPhoneNumber = getResources().getString(R.string.phonenumber);
        mSenderName = (EditText)findViewById(R.id.senderName);
        mSmsText = (EditText)findViewById(R.id.smstext);
        mSendSms = (Button)findViewById(R.id.sendsms);


        mSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SmsManager sm = SmsManager.getDefault();
                String senderName = mSenderName.getText().toString();
                String smsText = mSmsText.getText().toString();

                // isEmpty tests length only, so a field holding just spaces counts as filled.
                // Example: message "Hi" and name "A" become "Hi from A @App" before sending.
                if(!smsText.isEmpty() && !senderName.isEmpty()) {
                    smsText += " from " + senderName + " @App";
                    // Split into as many SMS parts as the text needs. Both PendingIntent lists are
                    // null, so sending and delivery are not observed. The second toast follows a
                    // fixed 2000 ms delay, not a confirmation.
                    sm.sendMultipartTextMessage(mPhoneNumber, null, sm.divideMessage(smsText), null, null);
                    // The first toast appears right away. new Handler() binds to the looper of the
                    // thread that creates it, here the main thread running onClick, so the delayed
                    // toast is also shown on the main thread.
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.sendingwishes),Toast.LENGTH_SHORT).show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.wishessent),Toast.LENGTH_SHORT).show();
                        }
                    },2000);
                }
                else
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.missingnameorwishes),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runtime permissions exist only from API 23. onResume runs on every return to the screen,
        // so SEND_SMS revoked in settings in the meantime ends the activity before another send.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(!Permissions.ishavingPermission(this,"wishes"))
                finish();
        }

        super.onResume();
    }
}
