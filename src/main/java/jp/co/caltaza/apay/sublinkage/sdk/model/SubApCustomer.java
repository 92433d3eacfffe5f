/*
 * Customer data for the host app. Unlike SubApCustomerInternal, no field has a default, so flags
 * and cards may be null.
 */
package jp.co.caltaza.apay.sublinkage.sdk.model;

import java.util.List;

import jp.co.caltaza.apay.remit.sdk.model.SubApCard;

/**
 * Customer handed to the host app.
 */
public class SubApCustomer {
  public String contactCustomerId;
  public Boolean isCustomerChangeable;
  public Boolean isValueIssued;
  public List<SubApCard> cards;
}
