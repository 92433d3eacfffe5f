/*
 * Sends the failure of a checkCard Completable back to Dart: the throwable's message when it has
 * one, otherwise "-1". invoke casts its argument to Throwable so the class works as the
 * one-argument doOnError callback, and it returns Unit.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CheckCardErrorHandler extends Lambda implements Function1 {
   public final VcCardApplicationHandler cardHandler;

   public CheckCardErrorHandler(VcCardApplicationHandler handler) {
      super(1);
      cardHandler = handler;
   }

   public final void handleError(Throwable throwable) {
      if (throwable.getMessage() != null) {
         cardHandler.replyWith(throwable.getMessage());
      } else {
         cardHandler.replyWith("-1");
      }

   }

   public Object invoke(Object value) {
      this.handleError((Throwable)value);
      return Unit.INSTANCE;
   }
}
