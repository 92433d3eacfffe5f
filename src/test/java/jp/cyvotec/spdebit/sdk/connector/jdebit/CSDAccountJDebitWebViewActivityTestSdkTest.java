/*
 * Runs the test-SDK variant of the bank-account activity. From branch code, deposit type, account
 * number and name extras it loads a form with those values filled in. It finishes once its WebView
 * loads a resource at the NORMAL return URL, leaving one successful status on the shared queue.
 */
package jp.cyvotec.spdebit.sdk.connector.jdebit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import jp.cyvotec.spdebit.sdk.common.CSDContextManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CSDAccountJDebitWebViewActivityTestSdkTest {
    @Test
    public void showsTheDummyBankFormAndFinishesAtItsReturnPage() {
        // The status queue is shared, so it is emptied before the activity can add to it.
        CSDContextManager.getInstance().getQueue().clear();
        Intent intent = new Intent().putExtra("branchCode", "123").putExtra("depositType", "2")
                .putExtra("accountNum", "7654321").putExtra("accountName", "YAMADA TARO");
        ActivityController<CSDAccountJDebitWebViewActivityTestSdk> controller =
                Robolectric.buildActivity(CSDAccountJDebitWebViewActivityTestSdk.class, intent).setup();
        WebView webView = (WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // depositType "2" marks the option whose value is 2 as checked.
        assertTrue(page, page.contains("id=\"branch_code\" value=\"123\"") && page.contains("value=\"2\" checked=\"checked\"")
                && page.contains("id=\"account_no\" value=\"7654321\"") && page.contains("id=\"account_name\" value=\"YAMADA TARO\""));
        // This variant watches onLoadResource. A stylesheet on the return host is not a return
        // page, so the activity keeps running.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "https://return.example/style.css");
        assertFalse(controller.get().isFinishing());
        shadowOf(webView).getWebViewClient().onLoadResource(webView, "https://return.example/NORMAL");
        assertTrue(controller.get().isFinishing());
        // The lifecycle runs to destroy, then exactly one status must be queued, and it must be
        // successful.
        controller.pause().stop().destroy();
        assertEquals(1, CSDContextManager.getInstance().getQueue().size());
        assertTrue(CSDContextManager.getInstance().getQueue().poll().getResult());
    }
}
