/*
 * Sends vcCard channel messages as Dart does, each a method name followed by #-separated
 * arguments, with the ID issuer app installed under one of its package names or removed. The
 * handler's results come back as quoted code strings, or as a message text when the app's service
 * fails, and each test compares the whole sequence of them.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import static org.junit.Assert.assertEquals;

import app.biometric.PhoneTest;
import host.IdIssuerApp;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

/** The vcCard channel as Dart uses it, with the ID issuer app's service stand-in bound. */
public class VcCardApplicationHandlerTest extends PhoneTest {
    /**
     * Console's send posts everything after the channel name as the message text.
     */
    private static final String SEND = "send jp.co.drabevan.credit.android.wallet/vcCard ";

    /** Runs console lines; returns what Dart got on the channel and the idapp lines. */
    private List<String> run(String... lines) throws Exception {
        // Results arrive as messages to Dart, printed with the channel prefix that is stripped
        // here. The send's own reply never comes, and its "no reply" lines are dropped.
        return type(lines).stream().filter(l -> !l.equals("no reply"))
                .map(l -> l.replace("dart jp.co.drabevan.credit.android.wallet/vcCard ", "")).collect(Collectors.toList());
    }

    @Test
    public void checkCardWithoutACardVerifiesAndGetsNotSet() throws Exception {
        IdIssuerApp.install(IdIssuerApp.packages()[0]);
        // connect gives "-2", then checkCard for 27 with nothing set gives "-4".
        assertEquals(List.of("\"-2\"", "\"-4\""), run(SEND + "executeConnectServer", SEND + "executeCheckCard#27"));
    }

    @Test
    public void setCardEnrollsTheCardThatCheckCardThenFinds() throws Exception {
        IdIssuerApp.install(IdIssuerApp.packages()[1]);
        // Under the second package name, setCard for 27 gives "-7". A later checkCard for 27 gives
        // "-3", while 01 still gives "-4", so the set card is kept per first argument.
        assertEquals(List.of("\"-2\"", "\"-7\"", "\"-3\"", "\"-4\""), run(SEND + "executeConnectServer", SEND + "executeSetCard#27#1234#5678#true",
                SEND + "executeCheckCard#27", SEND + "executeCheckCard#01"));
    }

    @Test
    public void serviceErrorResultGivesItsMessageText() throws Exception {
        IdIssuerApp.install(IdIssuerApp.packages()[0]);
        // "idapp fail 4" makes the service's next call return 4. It is echoed and passes the
        // filter, and setCard then replies with an error text instead of a code.
        assertEquals(List.of("\"-2\"", "idapp fail 4", "\"ID app error I04000 (07-27-23)\""),
                run(SEND + "executeConnectServer", "idapp fail 4", SEND + "executeSetCard#27#1234#5678#true"));
    }

    @Test
    public void withoutTheIssuerAppTheBindFailsAndCardCallsFindNoService() throws Exception {
        IdIssuerApp.uninstall();
        // With no issuer app, connect gives "-1" and checkCard gives "-6".
        assertEquals(List.of("\"-1\"", "\"-6\""), run(SEND + "executeConnectServer", SEND + "executeCheckCard#27"));
    }
}
