package testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** The services the app starts, run as the system runs them. */
public final class Services {

    private Services() {
    }

    /**
     * Runs the command of the service the app started last, with a parcelled copy of its intent as
     * the system hands it over; the service is created on its first command. Gives the service.
     */
    public static <S extends Service> ServiceController<S> runStarted(Application app, Class<S> type, ServiceController<S> service) {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        if (service == null) {
            service = Robolectric.buildService(type, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        return service;
    }

    /** Whether the app started a service of the type since the services it started were last looked at. */
    public static boolean started(Application app, Class<? extends Service> type) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (type.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
