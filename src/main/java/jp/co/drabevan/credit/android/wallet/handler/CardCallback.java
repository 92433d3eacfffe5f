/*
 * Turns the issuer service's callback events into reply strings and follow-up calls on the owning
 * VcCardApplicationHandler. Each method first compares the group code with the ResultCodes groups.
 * Group 02 either continues the flow (setCard after a successful status change, verifyCard or
 * enrollCard after an error or cancel) or maps the flags to fixed codes. Most other groups get
 * text that cardBridge builds from a two-digit prefix and the group code. The replies in
 * onCardInfo and onError depend on the handler's operation, which handleMessage sets before each
 * set or check command.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import telbelio.ResultCodes;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.aidl.AeonIdIssuerCallbacks;

public final class CardCallback extends AeonIdIssuerCallbacks {
   /**
    * Supplies operation, pendingMethod and cardBridge to every branch below and sends every reply.
    */
   public final VcCardApplicationHandler cardHandler;

   public CardCallback(VcCardApplicationHandler handler) {
      this.cardHandler = handler;
   }

   @Override
   public void onStatusChanged(int groupCode, boolean result) {
      ResultCodes codes = ResultCodes.INSTANCE;
      if (groupCode == codes.getGroup02()) {
         // A successful group 02 status starts the next setCard call instead of replying; a failed
         // one replies "-5".
         if (result) {
            this.cardHandler.setCard();
         } else {
            this.cardHandler.replyWith("-5");
         }
      } else if (groupCode == codes.getGroup08()) {
         this.cardHandler.replyWith("-5");
      } else {
         // Groups other than 02 and 08 get buildResultMessage text with prefix "04" and the group
         // code.
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildResultMessage("04", groupCode, ApplicationWrapper.Companion.getContext()));
      }

   }

   @Override
   public void onCardInfo(int groupCode, boolean isSet, boolean isLocked, int lockInminutes, int remainingAttempts, int maxAttempts) {
      if (groupCode == ResultCodes.INSTANCE.getGroup02()) {
         if (isSet) {
            // Four outcomes: set under CheckCard gives "-3", set otherwise gives "-7", not set
            // under CheckCard gives "-4", and not set otherwise gives "-8".
            if (this.cardHandler.operation == VcCardApplicationHandler.CardOperation.CheckCard) {
               this.cardHandler.replyWith("-3");
            } else {
               this.cardHandler.replyWith("-7");
            }
         } else if (this.cardHandler.operation == VcCardApplicationHandler.CardOperation.CheckCard) {
            this.cardHandler.replyWith("-4");
         } else {
            this.cardHandler.replyWith("-8");
         }
      } else {
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildResultMessage("10", groupCode, ApplicationWrapper.Companion.getContext()));
      }

   }

   @Override
   public void onError(int groupCode, int errorCode, int lockInminutes) {
      ResultCodes codes = ResultCodes.INSTANCE;
      if (groupCode == codes.getGroup02()) {
         // Group 02 repeats the call with the stored pendingMethod: verifyCard under CheckCard and
         // enrollCard under SetCard, and both split that message on "#" again.
         if (this.cardHandler.operation == VcCardApplicationHandler.CardOperation.CheckCard) {
            this.cardHandler.verifyCard(this.cardHandler.pendingMethod);
         } else {
            this.cardHandler.enrollCard(this.cardHandler.pendingMethod);
         }
      } else if (groupCode == codes.getGroup03()) {
         // Group 03 has buildErrorMessage include errorCode; every other group uses
         // buildResultMessage without it.
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildErrorMessage("08", groupCode, errorCode, ApplicationWrapper.Companion.getContext()));
      } else {
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildResultMessage("08", groupCode, ApplicationWrapper.Companion.getContext()));
      }

   }

   @Override
   public void onCancel(int groupCode, int errorCode) {
      ResultCodes codes = ResultCodes.INSTANCE;
      if (groupCode == codes.getGroup02()) {
         // Unlike onError, group 02 here calls verifyCard whatever the current operation is.
         this.cardHandler.verifyCard(this.cardHandler.pendingMethod);
      } else if (groupCode == codes.getGroup03()) {
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildErrorMessage("12", groupCode, errorCode, ApplicationWrapper.Companion.getContext()));
      } else {
         this.cardHandler.replyWith(this.cardHandler.cardBridge.buildResultMessage("12", groupCode, ApplicationWrapper.Companion.getContext()));
      }

   }
}
