package startup;

import android.app.Activity;
import android.content.Intent;

import com.alnobex.daldario.MainActivity;

/**
 * Enters the app: the main screen.
 */
public class AppStarter {

    public static void launchMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
