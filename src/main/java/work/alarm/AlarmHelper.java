/*
 * Manages exact wake-up alarms that deliver WorkManager commands for a work spec. Each work spec
 * id is paired with an integer system id stored in the work database. That id is the request code
 * of the service PendingIntent, so the same pair always leads back to the same alarm. setAlarm
 * reuses a stored id, cancelling its old alarm, or takes a new id from AlarmIdGenerator and stores
 * it. removeAlarm cancels the alarm and deletes the stored pair.
 */
package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import work.WorkLogger;

import workimpl.WorkManagerCore;

import workmodel.SystemIdEntry;
import workmodel.SystemIdEntryDao;

import workutil.AlarmIdGenerator;

public class AlarmHelper {

    public static final String TAG = WorkLogger.createTag("Alarms");

    public static void removeAlarm(@NonNull Context context,
                                   @NonNull WorkManagerCore workManager,
                                   @NonNull String workSpecId ) {

        WorkDatabase database = workManager.getWorkDatabase();
        SystemIdEntryDao workSpecDao = database.y();

        // A work spec with no stored id has no alarm to cancel, so nothing happens in that case.
        SystemIdEntry systemIdInfo = workSpecDao.find(workSpecId);
        if (systemIdInfo != null) {
            AlarmHelper.cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            WorkLogger.get().debug(TAG, String.format(
                    "Removing SystemIdInfo for workSpecId (%s)",
                    workSpecId));
            // The row is deleted only after cancelAlarm has used its id to rebuild the matching
            // PendingIntent.
            workSpecDao.remove( workSpecId);
        }
    }

    public static void cancelAlarm(@NonNull Context context,
                                   @NonNull String workSpecId,
                                   int alarmId) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = CommandHandler.b(context, workSpecId);

        // With FLAG_NO_CREATE, getService returns null instead of creating a PendingIntent when
        // none matches. Cancelling an alarm that was never set therefore does nothing.
        int flags = PendingIntent.FLAG_NO_CREATE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, which is why it is added behind this version
            // check.
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                flags);
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId,
                    alarmId));

            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(@NonNull Context context,
                                @NonNull WorkManagerCore workManager,
                                @NonNull String workSpecId,
                                long triggerAtMillis) {

        WorkDatabase database = workManager.getWorkDatabase();
        SystemIdEntryDao workSpecDao = database.y();
        SystemIdEntry systemIdInfo = workSpecDao.find( workSpecId);
        if (systemIdInfo != null) {
            // Cancel any existing alarms with the same (workSpecId, systemId) combination
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            // The stored id is reused, so the new alarm takes the same request code and each work
            // spec keeps a single alarm.
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
        } else {
            AlarmIdGenerator idGenerator = new AlarmIdGenerator(database);
            int alarmId = idGenerator.nextAlarmId();
            // The new pair is saved before the alarm is set, so a later removeAlarm or setAlarm
            // can find it.
            workSpecDao.insert(new SystemIdEntry( workSpecId, alarmId));
            setExactAlarm(context, workSpecId, alarmId, triggerAtMillis);
        }
    }

    public static void setExactAlarm(@NonNull Context context,
                                     @NonNull String workSpecId,
                                     int alarmId,
                                     long triggerAtMillis) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = CommandHandler.b(context, workSpecId);
        // FLAG_UPDATE_CURRENT keeps a matching PendingIntent and replaces its extras with those of
        // this intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent, flags);

        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and wakes the
            // device. setExact is used from API 19, where set became inexact; before that, set was
            // already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }
        }
    }
}
