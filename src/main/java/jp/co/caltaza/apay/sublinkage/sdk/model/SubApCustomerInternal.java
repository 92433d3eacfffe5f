package jp.co.caltaza.apay.sublinkage.sdk.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.caltaza.apay.remit.sdk.model.SubApCard;

/**
 * Customer as the linkage customer API returns it.
 */
public class SubApCustomerInternal {
  public String contactCustomerId;
  public Boolean isCustomerChangeable = false;
  public Boolean isValueIssued = false;
  public List<SubApCard> cards = new ArrayList<>();
}
