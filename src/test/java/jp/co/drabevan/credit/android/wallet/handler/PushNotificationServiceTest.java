/*
 * Feeds FCM messages through the console's push command, which starts the app's MESSAGING_EVENT
 * service with the message as intent extras. It then prints each notification that was not already
 * posted, its tap intent as a URI and the activity that intent resolves to, then "pushed". Both
 * tests go by the printed tap links.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.biometric.PhoneTest;
import org.junit.Test;

public class PushNotificationServiceTest extends PhoneTest {
    @Test
    public void eachKindOfMessagePostsANotificationThatOpensMainActivityWithItsLink() throws Exception {
        // A popinfo message with a message and detail id, a deeplink message with a notification
        // block, and a popinfo message with neither message nor id.
        String out = String.join("\n", type("push {\"data\":{\"push-provider\":\"popinfo\",\"message\":\"TmV3cw==\",\"has_detail\":\"1\",\"id\":\"77\"}}",
                "push {\"data\":{\"deeplinkFlg\":\"true\",\"destinationPage\":\"coupon/detail\",\"destinationId\":\"5\"},\"notification\":{\"title\":\"T\",\"body\":\"B\"}}",
                "push {\"data\":{\"push-provider\":\"popinfo\"}}"));
        // The popinfo tap builds a noticedetail link from id 77, while the deeplink tap uses
        // destinationPage with destinationId as id and names MainActivity itself. Both carry
        // launchFlags 0x4000000 (FLAG_ACTIVITY_CLEAR_TOP). The bare third message posts nothing,
        // so only "pushed" follows it.
        assertEquals("notification aeonwallet icon=push title=null text=\"News\"\n"
                + "tap aeonwalletapp://menu/noticedetail?id=77&param1=isFsNotification#Intent;launchFlags=0x4000000;end opens jp.co.drabevan.credit.android.wallet.MainActivity\n"
                + "pushed\n"
                + "notification aeonwallet icon=push title=\"T\" text=\"B\"\n"
                + "tap coupon/detail?id=5#Intent;launchFlags=0x4000000;component=jp.co.drabevan.credit.android.wallet/.MainActivity;end opens jp.co.drabevan.credit.android.wallet.MainActivity\n"
                + "pushed\n"
                + "pushed", out);
    }

    @Test
    public void aParamValueWithAmpersandAndEqualsIsEncodedInTheLink() throws Exception {
        String out = String.join("\n", type("push {\"data\":{\"deeplinkFlg\":\"true\",\"destinationPage\":\"coupon/detail\",\"destinationId\":\"5\",\"param1\":\"a=1&b=2\"},\"notification\":{\"title\":\"T\",\"body\":\"B\"}}"));
        // param1 "a=1&b=2" is percent-encoded as a%3D1%26b%3D2, so it stays one query value after
        // id=5 and adds no keys.
        assertTrue(out, out.contains("\ntap coupon/detail?id=5&param1=a%3D1%26b%3D2#Intent;"));
    }
}
