// Stand-in for the Popinfo push SDK's PopinfoMessage: one message the SDK received.
package jp.iridge.popinfo.sdk.data;

public class PopinfoMessage {
    public String category, type, shop, icon, title, contentType, content, url;
    public long id, sentTime, created;
    public boolean test, read;
}
