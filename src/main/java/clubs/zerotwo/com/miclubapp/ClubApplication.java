/*
 * Creates the shared ClubContext in onCreate and hands it out through getContext, which returns
 * null until onCreate has run.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Application;

public class ClubApplication extends Application {
    private ClubContext context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = new ClubContext(this);
    }

    public ClubContext getContext() {
        return context;
    }
}
