/*
 * Holds a list of history entries under the remitHistories JSON key. The list can be replaced
 * whole, or grown one entry at a time through addRemitHistoriesItem.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 送受金履歴情報 Model
 */
public class RemitHistoriesResult {

    /**
     * Null until set, deserialized or first added to. A list handed in is stored by reference, so
     * later changes by the caller show up here.
     */
    @SerializedName(SERIALIZED_NAME_REMIT_HISTORIES)
    public List<RemitHistorie> remitHistories = null;

    public static final String SERIALIZED_NAME_REMIT_HISTORIES = "remitHistories";

    public RemitHistoriesResult remitHistories(List<RemitHistorie> remitHistories) {
        this.remitHistories = remitHistories;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so adding works even when no list was set. If a list
     * passed in earlier does not support add, List.add throws UnsupportedOperationException.
     */
    public RemitHistoriesResult addRemitHistoriesItem(RemitHistorie remitHistoriesItem) {
        if (this.remitHistories == null) {
            this.remitHistories = new ArrayList<>();
        }
        this.remitHistories.add(remitHistoriesItem);
        return this;
    }

    public List<RemitHistorie> getRemitHistories() {
        return remitHistories;
    }

    public void setRemitHistories(List<RemitHistorie> remitHistories) {
        this.remitHistories = remitHistories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RemitHistoriesResult remitHistoriesResult = (RemitHistoriesResult) o;
        // List equality is element by element in order, so the same entries in a different order
        // do not match.
        return Objects.equals(this.remitHistories, remitHistoriesResult.remitHistories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(remitHistories);
    }

    @Override
    public String toString() {
        // Each entry's multi-line toString is nested here, and the newline replacement pushes its
        // lines four more spaces right.
        String sb = "class RemitHistoriesResult {\n" +
                "    remitHistories: " + (remitHistories == null ? "null" : remitHistories.toString().replace("\n", "\n    ")) + "\n" +
                "}";
        return sb;
    }
}
