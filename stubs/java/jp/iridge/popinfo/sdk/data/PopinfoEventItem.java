// Stand-in for the Popinfo push SDK's PopinfoEventItem: one name/value pair of a tracked event.
package jp.iridge.popinfo.sdk.data;

public class PopinfoEventItem {
    public PopinfoEventItem(String name, String value) {
    }
}
