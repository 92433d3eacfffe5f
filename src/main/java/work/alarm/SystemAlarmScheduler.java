/*
 * WorkScheduler that hands scheduling and cancellation to a service through intents built by
 * CommandHandler, and does no timing itself. schedule starts the service once for each work spec,
 * and cancel starts it with a command for a single id.
 */
package work.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.impl.background.systemalarm.CommandHandler;

import work.WorkLogger;

import workimpl.WorkScheduler;

import workmodel.WorkSpecEntry;

public class SystemAlarmScheduler implements WorkScheduler {

    public static final String TAG = WorkLogger.createTag("SystemAlarmScheduler");

    /**
     * Only the application context is kept, so an activity passed to the constructor is not
     * retained.
     */
    public final Context appContext;

    public SystemAlarmScheduler(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean hasLimitedSlots() {
        return true;
    }

    @Override
    public void schedule(WorkSpecEntry... workSpecs) {
        // Each work spec is sent on its own, so an empty array starts no service.
        for (WorkSpecEntry workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    public final void scheduleWork(@NonNull WorkSpecEntry workSpec) {
        WorkLogger.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent intent = CommandHandler.f(appContext, workSpec.id);
        appContext.startService(intent);
    }

    @Override
    public void cancel(String workSpecId) {
        Intent intent = CommandHandler.g(appContext, workSpecId);
        appContext.startService(intent);
    }

}
