/*
 * Wraps a list of Settlement items under the JSON key "settlements" for Gson. The list starts null
 * and is created as an ArrayList only when the first item is added through addSettlementsItem.
 * equals, hashCode and toString all delegate to the list itself.
 */
package jp.co.caltaza.apay.remit.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RemitHistoryResult {
  public static final String SERIALIZED_NAME_SETTLEMENTS = "settlements";
  @SerializedName(SERIALIZED_NAME_SETTLEMENTS)
  public List<Settlement> settlements = null;

  /**
   * Stores the reference it is given, not a copy, so later changes to the caller's list are seen
   * through this object.
   */
  public RemitHistoryResult settlements(List<Settlement> settlements) {
    this.settlements = settlements;
    return this;
  }

  /**
   * Creates an empty ArrayList on first use and then appends, so calls like
   * addSettlementsItem(a).addSettlementsItem(b) yield a list of two, [a, b].
   */
  public RemitHistoryResult addSettlementsItem(Settlement settlementsItem) {
    if (this.settlements == null) {
      this.settlements = new ArrayList<Settlement>();
    }
    this.settlements.add(settlementsItem);
    return this;
  }

  public List<Settlement> getSettlements() {
    return settlements;
  }

  public void setSettlements(List<Settlement> settlements) {
    this.settlements = settlements;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemitHistoryResult remitHistoryResult = (RemitHistoryResult) o;
    return Objects.equals(this.settlements, remitHistoryResult.settlements);
  }

  @Override
  public int hashCode() {
    return Objects.hash(settlements);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemitHistoryResult {\n");
    // Prints "null" for a missing list; otherwise it uses the list's own toString, with four
    // spaces added after each newline so nested lines stay indented.
    sb.append("    settlements: ").append(settlements == null ? "null" : settlements.toString().replace("\n", "\n    ")).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
