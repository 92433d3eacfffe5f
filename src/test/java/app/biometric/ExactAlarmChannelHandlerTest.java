/*
 * Checks that checkScheduleExactAlarm replies the string false until exact alarms are allowed and
 * true afterwards, with notImplemented for any other method.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ExactAlarmChannelHandlerTest extends PhoneTest {
    @Test
    public void repliesWhetherExactAlarmsAreAllowed() throws Exception {
        assertEquals(Arrays.asList("reply success \"false\"", "exact-alarm allow", "reply success \"true\"", "reply notImplemented"), type(
                "call schedule_exact_alarm checkScheduleExactAlarm", "exact-alarm allow", "call schedule_exact_alarm checkScheduleExactAlarm",
                "call schedule_exact_alarm other"));
    }
}
