/*
 * Connects a Flutter string channel to an issuer service bound through Android IPC, and runs set,
 * check and finish card commands against it. Dart messages arrive in handleMessage. It binds the
 * service, opens the provider app, or records the message in pendingMethod and operation before
 * starting setCard or checkCard. Each service call starts after a 50 ms RxJava timer and needs
 * issuerService, which onServiceConnected sets and onServiceDisconnected clears. Outcomes arrive
 * later through CardCallback or the per-call error handlers, and all of them end in replyWith.
 */
package jp.co.drabevan.credit.android.wallet.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.biometric.MethodChannelHandler;

import app.security.PackageChecker;

import telbelio.TelbeLioClient;
import telbelio.ErrorMessages;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.R;
import jp.normenia.android.ITelbeLioService;

import io.reactivex.Completable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.Arrays;

/**
 * Bridges the Dart channel "jp.co.drabevan.credit.android.wallet/vcCard" to a bound ITelbeLioService.
 * Results go back to Dart as strings sent on the same channel, not as method-call results. "-1"
 * means a failed bind or an error with no message, "-2" means connected, and "-6" means no service
 * is bound.
 */
public final class VcCardApplicationHandler extends MethodChannelHandler implements ServiceConnection {
   /**
    * Client that performs the service calls; each call site checks it for null before use.
    */
   public TelbeLioClient cardService;
   /**
    * Builds reply text from a two-digit prefix and the group code, plus an error code for error
    * messages.
    */
   public ErrorMessages cardBridge;
   /**
    * Has the same name as the method channel given to super but uses StringCodec; every reply in
    * this class is sent here.
    */
   public final BasicMessageChannel<String> messageChannel;
   /**
    * Non-null only between onServiceConnected and onServiceDisconnected; each card command and
    * executeFinish tests it first and otherwise replies "-6".
    */
   public ITelbeLioService issuerService;
   /**
    * Reused for every bind; executeConnectServer sets its class name again each time.
    */
   public final Intent bindIntent;
   public boolean reconnecting;
   /**
    * handleMessage sets this before setCard or checkCard. CardCallback reads it to choose reply
    * codes and to decide whether onError calls verifyCard or enrollCard.
    */
   public VcCardApplicationHandler.CardOperation operation;
   public final String docomoPackage;
   /**
    * Both package names come from string resources; getCardPackage and openApp try docomoPackage
    * first.
    */
   public final String googlePlayPackage;
   // Last set/check message; its "#"-separated parts are the card arguments.
   public String pendingMethod;
   public final CardCallback callback;

   /**
    * Order matters: messageChannel must exist before registerMessageHandler runs last, because the
    * posted attachMessageHandler installs the handler on that channel.
    */
   public VcCardApplicationHandler(BinaryMessenger binaryMessenger) {
      super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/vcCard");
      cardService = new TelbeLioClient(ApplicationWrapper.Companion.getContext().getApplicationContext());
      cardBridge = new ErrorMessages();
      bindIntent = new Intent();
      String packageName = ApplicationWrapper.Companion.getContext().getString(R.string.package_name_docomo_id);
      Intrinsics.checkNotNullExpressionValue(packageName, "ApplicationWrapper.getCo…g.package_name_docomo_id)");
      docomoPackage = packageName;
      packageName = ApplicationWrapper.Companion.getContext().getString(R.string.package_name_docomo_id_for_google_play);
      Intrinsics.checkNotNullExpressionValue(packageName, "ApplicationWrapper.getCo…ocomo_id_for_google_play)");
      googlePlayPackage = packageName;
      StringCodec codec = StringCodec.INSTANCE;
      messageChannel = new BasicMessageChannel(binaryMessenger, "jp.co.drabevan.credit.android.wallet/vcCard", codec);
      // Defaults to CheckCard, so CardCallback has a value to branch on before any command
      // arrives.
      operation = VcCardApplicationHandler.CardOperation.CheckCard;
      // An empty pendingMethod makes enrollCard do nothing until a set or check message has been
      // stored.
      pendingMethod = "";
      callback = new CardCallback(this);
      this.registerMessageHandler();
   }

   /**
    * Replies can be raised off the main thread, for example in Completable.timer completions,
    * which run on RxJava's computation scheduler. msg is therefore handed to runOnMainThread
    * before sendReply posts it to messageChannel.
    */
   final void replyWith(final String msg) {
      (new ApplicationWrapper()).runOnMainThread(() -> {
         sendReply(msg, this);
      });
   }

   /**
    * CardCallback.onError passes pendingMethod as data. The call proceeds only when pendingMethod
    * is non-empty, and the arguments come from data.
    */
   public final void enrollCard(String data) {
      if (this.issuerService != null) {
         if (pendingMethod.length() > 0) {
            // Limit -1 keeps trailing empty parts, so "executeSetCard#27#a#b#" still yields five
            // parts with an empty last one; EnrollCardObserver reads indexes 1 to 4.
            List codes = Arrays.asList(data.split("#", -1));
            // The timer moves the service call off the caller's thread. The observer makes the
            // call in onComplete and then disposes itself.
            Completable source = Completable.timer(50L, TimeUnit.MILLISECONDS);
            source.subscribe(new EnrollCardObserver(codes, this));
         }
      } else {
         this.replyWith("-6");
      }

   }

   /**
    * An empty data string starts nothing and sends no reply; a missing service replies "-6".
    */
   public final void verifyCard(String data) {
      if (this.issuerService != null) {
         if (data.length() > 0) {
            List codes = Arrays.asList(data.split("#", -1));
            Completable source = Completable.timer(50L, TimeUnit.MILLISECONDS);
            source.subscribe(new VerifyCardObserver(codes, this));
         }
      } else {
         this.replyWith("-6");
      }

   }

   /**
    * The outcome arrives through callback (CardCallback). Errors from the call's returned
    * Completable go to SetCardErrorHandler.
    */
   public final void setCard() {
      if (this.issuerService != null) {
         // The timer runs the service call after handleMessage has already returned.
         Completable source = Completable.timer(50L, TimeUnit.MILLISECONDS);
         source.subscribe(new DisposableCompletableObserver() {
            public void onComplete() {
               TelbeLioClient cardService = VcCardApplicationHandler.this.cardService;
               if (cardService != null) {
                  ITelbeLioService service = VcCardApplicationHandler.this.issuerService;
                  // issuerService is re-read when the timer fires, so a disconnect during the 50
                  // ms wait makes checkNotNull throw.
                  Intrinsics.checkNotNull(service);
                  Completable response = cardService.setCard(service, VcCardApplicationHandler.this.callback);
                  if (response != null) {
                     VcCardApplicationHandler owner = VcCardApplicationHandler.this;
                     SetCardErrorHandler errorHandler = new SetCardErrorHandler(owner);
                     Completable subscription = response.doOnError(error -> errorHandler.invoke(error));
                     if (subscription != null) {
                        subscription.subscribe();
                     }
                  }
               }

               // Disposes the timer observer once the set call has been started.
               this.dispose();
            }

            // A timer failure produces no reply to Dart.
            public void onError(Throwable e) {
               Intrinsics.checkNotNullParameter(e, "e");
               this.dispose();
            }
         });
      } else {
         this.replyWith("-6");
      }

   }

   /**
    * Same shape as setCard but calls checkCard; the result arrives through callback, and errors
    * from the returned Completable go to CheckCardErrorHandler.
    */
   public final void checkCard() {
      if (this.issuerService != null) {
         Completable source = Completable.timer(50L, TimeUnit.MILLISECONDS);
         source.subscribe(new DisposableCompletableObserver() {
            public void onComplete() {
               TelbeLioClient cardService = VcCardApplicationHandler.this.cardService;
               if (cardService != null) {
                  ITelbeLioService service = VcCardApplicationHandler.this.issuerService;
                  Intrinsics.checkNotNull(service);
                  Completable response = cardService.checkCard(service, VcCardApplicationHandler.this.callback);
                  if (response != null) {
                     VcCardApplicationHandler owner = VcCardApplicationHandler.this;
                     CheckCardErrorHandler errorHandler = new CheckCardErrorHandler(owner);
                     Completable subscription = response.doOnError(error -> errorHandler.invoke(error));
                     if (subscription != null) {
                        subscription.subscribe();
                     }
                  }
               }

               this.dispose();
            }

            public void onError(Throwable e) {
               Intrinsics.checkNotNullParameter(e, "e");
               this.dispose();
            }
         });
      } else {
         this.replyWith("-6");
      }

   }

   /**
    * Returns docomoPackage when it is installed and otherwise googlePlayPackage; the result
    * becomes the package part of bindIntent.
    */
   public final String getCardPackage() {
      PackageChecker packageChecker = new PackageChecker();
      Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "ApplicationWrapper.getContext().applicationContext");
      return !packageChecker.isPackageInstalled(context, docomoPackage) ? googlePlayPackage : docomoPackage;
   }

   public final boolean isAppInstalled(String packageName) {
      PackageChecker packageChecker = new PackageChecker();
      Context context = ApplicationWrapper.Companion.getContext().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(context, "ApplicationWrapper.getContext().applicationContext");
      return packageChecker.isPackageInstalled(context, packageName);
   }

   /**
    * Launches the first installed package of the two; if neither is installed, nothing happens and
    * no reply is sent.
    */
   public final void openApp() {
      if (this.isAppInstalled(docomoPackage)) {
         Intent launchIntent = ApplicationWrapper.Companion.getContext().getPackageManager().getLaunchIntentForPackage(docomoPackage);
         ApplicationWrapper.Companion.getContext().startActivity(launchIntent);
      } else if (this.isAppInstalled(googlePlayPackage)) {
         Intent launchIntent = ApplicationWrapper.Companion.getContext().getPackageManager().getLaunchIntentForPackage(googlePlayPackage);
         ApplicationWrapper.Companion.getContext().startActivity(launchIntent);
      }

   }

   /**
    * Installing the message handler is posted through runOnMainThread rather than done on the
    * calling thread.
    */
   public final void registerMessageHandler() {
      (new ApplicationWrapper()).runOnMainThread(() -> {
         attachMessageHandler(this);
      });
   }

   /**
    * Wraps the binder in the service proxy and then reports "-2" to Dart from the main thread. A
    * throwable is reported instead, with its message or a fixed text.
    */
   public void onServiceConnected(ComponentName name, IBinder service) {
      try {
         this.issuerService = ITelbeLioService.Stub.asInterface(service);
         if (this.reconnecting) {
            this.reconnecting = false;
         }

         (new ApplicationWrapper()).runOnMainThread(() -> {
            notifyConnected(this);
         });
      } catch (Throwable e) {
         String errorMessage = e.getMessage();
         String response;
         if (errorMessage == null) {
            response = "error on onServiceConnected.";
         } else {
            response = errorMessage;
         }

         this.replyWith(response);
      }

   }

   /**
    * Clearing the service makes later commands reply "-6" until the service connects again.
    * Observers whose timer is already running fail at checkNotNull.
    */
   public void onServiceDisconnected(ComponentName name) {
      this.issuerService = null;
   }

   /**
    * Commands reach this class only as messages on messageChannel; this override only validates
    * its arguments.
    */
   @Override
   public void handleMethodCall(MethodCall methodCall, MethodChannel.Result result) {
      Intrinsics.checkNotNullParameter(methodCall, "methodCall");
      Intrinsics.checkNotNullParameter(result, "result");
   }

   /**
    * Posts msg on the channel directly; replyWith is the caller that moves it onto the main thread
    * first.
    */
   public static final void sendReply(final String msg, final VcCardApplicationHandler handler) {
      handler.messageChannel.send(msg);
   }

   public static final void attachMessageHandler(final VcCardApplicationHandler handler) {
      handler.messageChannel.setMessageHandler((message, reply) -> {
         handleMessage(handler, message, reply);
      });
   }

   /**
    * Exact commands are matched in the switch. Set and check commands are tested afterwards with
    * startsWith, and the whole message is kept in pendingMethod. Anything thrown goes back to Dart as
    * its message.
    */
   public static final void handleMessage(final VcCardApplicationHandler handler, String message, BasicMessageChannel.Reply reply) {
      Intrinsics.checkNotNullParameter(handler, "this$0");
      Intrinsics.checkNotNullParameter(reply, "<anonymous parameter 1>");

      try {
         if (message != null) {
            // The case labels are String.hashCode values of the command literals, and equals
            // confirms each match, so another string with the same hash takes no action.
            switch(message.hashCode()) {
            case 489374824:
               if (message.equals("executeFinish")) {
                  if (handler.issuerService != null) {
                     Completable timer = Completable.timer(50L, TimeUnit.MILLISECONDS);
                     // finishSession runs when the 50 ms timer fires, on the timer's thread.
                     timer.subscribe(() -> {
                        finishSession(handler);
                     });
                  } else {
                     handler.replyWith("-6");
                  }
               }
               break;
            case 1619032920:
               if (message.equals("executeConnectServer")) {
                  // The service class name is fixed; only the package changes, as chosen by
                  // getCardPackage.
                  handler.bindIntent.setClassName(handler.getCardPackage(), "jp.normenia.android.TelbeLioService");
                  // A false return sends "-1" at once. Success
                  // is reported later by onServiceConnected with "-2".
                  boolean bound = ApplicationWrapper.Companion.getContext().getApplicationContext().bindService(handler.bindIntent, handler, Context.BIND_AUTO_CREATE);
                  if (!bound) {
                     (new ApplicationWrapper()).runOnMainThread(() -> {
                        notifyBindFailed(handler);
                     });
                  }
               }
               break;
            case 1875509826:
               if (message.equals("executeOpenApp")) {
                  handler.openApp();
               }
            }
         }

         // A null message skips the switch and throws here; the catch then replies "Undefined
         // Method".
         if (message == null) {
            throw new NullPointerException("Undefined Method");
         }

         // Exact commands also reach these tests, but none of them starts with either prefix, so
         // each message triggers at most one action, and a message matching nothing gets no reply.
         // For example, "executeSetCard#27#a#b#true" is stored whole, sets SetCard and starts
         // setCard. Its parts are read only when CardCallback later passes pendingMethod to
         // enrollCard or verifyCard.
         if (message.startsWith("executeSetCard")) {
            handler.pendingMethod = message;
            handler.operation = VcCardApplicationHandler.CardOperation.SetCard;
            handler.setCard();
         } else if (message.startsWith("executeCheckCard")) {
            handler.pendingMethod = message;
            handler.operation = VcCardApplicationHandler.CardOperation.CheckCard;
            handler.checkCard();
         }
      } catch (Throwable e) {
         // Any throwable from the steps above, including a failure of bindService, comes back as
         // its message, or as a fixed text when the message is null.
         String errorMessage = e.getMessage();
         String response;
         if (errorMessage == null) {
            response = "error on setMessageHandler.";
         } else {
            response = errorMessage;
         }

         handler.replyWith(response);
      }

   }

   /**
    * Starts the finish call on the bound service. Only a failure is reported, through
    * FinishErrorHandler; a successful finish sends no reply from here.
    */
   public static final void finishSession(final VcCardApplicationHandler handler) {
      TelbeLioClient client = handler.cardService;
      if (client != null) {
         ITelbeLioService service = handler.issuerService;
         Intrinsics.checkNotNull(service);
         Completable response = client.finish(service);
         if (response != null) {
            FinishErrorHandler errorHandler = new FinishErrorHandler(handler);
            Completable subscription = response.doOnError(error -> errorHandler.invoke(error));
            if (subscription != null) {
               subscription.subscribe();
            }
         }
      }

   }

   // Already running on the main thread, so the reply is sent directly.
   public static final void notifyBindFailed(final VcCardApplicationHandler handler) {
      handler.messageChannel.send("-1");
   }

   /**
    * onServiceConnected posts this through runOnMainThread, so "-2" is sent directly.
    */
   public static final void notifyConnected(final VcCardApplicationHandler handler) {
      handler.messageChannel.send("-2");
   }

   public static final VcCardApplicationHandler.Companion Companion = new VcCardApplicationHandler.Companion((DefaultConstructorMarker)null);

   /**
    * CardCallback reads this to choose its replies, and under SetCard its group 02 error path
    * calls enrollCard instead of verifyCard.
    */
   public enum CardOperation {
      SetCard,
      CheckCard;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
