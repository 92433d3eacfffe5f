// Stand-in for the Popinfo push SDK's PopinfoInappMessage: one in-app message (its title, text and HTML).
package jp.iridge.popinfo.sdk.data;

public class PopinfoInappMessage {
    public String title, message, content;

    @Override
    public String toString() {
        return "PopinfoInappMessage{title=" + title + ", message=" + message + "}";
    }
}
