/*
 * Wraps a list of Settlement records under the JSON key settlements. The list starts empty, and
 * the setter, the chaining method and the getter all share the held list rather than copying it.
 */
package org.openapitools.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Settlements {
  public static final String SERIALIZED_NAME_SETTLEMENTS = "settlements";
  @SerializedName("settlements")
  private List<Settlement> settlements = new ArrayList<Settlement>();


  public Settlements settlements(List<Settlement> settlements) {
    
    this.settlements = settlements;
    return this;
  }

  /**
   * Appends to the held list, so this throws NullPointerException after the list was set to null
   * and UnsupportedOperationException if an unmodifiable list was set.
   */
  public Settlements addSettlementsItem(Settlement settlementsItem) {
    this.settlements.add(settlementsItem);
    return this;
  }

   /**
   * 決済の一覧
   * @return settlements
  **/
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
    // This local variable has the same name as the field, so settlements.settlements is the other
    // object's list.
    Settlements settlements = (Settlements) o;
    return Objects.equals(this.settlements, settlements.settlements);
  }

  @Override
  public int hashCode() {
    return Objects.hash(settlements);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * toIndentedString re-indents the multi-line text of each Settlement in the list, nesting it
   * four spaces deeper.
   */
  @Override
  public String toString() {
    String sb = "class Settlements {\n" +
        "    settlements: " + toIndentedString(settlements) + "\n" +
        "}";
    return sb;
  }

}
