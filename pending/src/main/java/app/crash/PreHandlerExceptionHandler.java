/*
 * Forwards an uncaught coroutine exception to Thread's pre-handler, but only on API 26 and 27; on
 * other versions handleException does nothing. The static method getUncaughtExceptionPreHandler is
 * looked up by reflection on first use, cached in _preHandler, and invoked on each call. Its
 * result is used only if it is an UncaughtExceptionHandler, which then receives the current thread
 * and the exception.
 */
package app.crash;

import android.os.Build;

import coroutine.Context;
import coroutine.ContextElement;
import handlers.ExceptionHandler;
import handlers.ExceptionKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
   // Holds "this" until the reflective lookup has run, then the Method or null
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      super(ExceptionKey.key);
   }

   @Override
   public void handleException(Context context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdk = Build.VERSION.SDK_INT;
      if (26 <= sdk && sdk < 28) {
         Object cached = this._preHandler;
         Thread.UncaughtExceptionHandler handler = null;
         Method method;
         if (cached != this) {
            method = (Method)cached;
         } else {
            try {
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // A method that is not both public and static counts as absent, as does any failure
               // of the lookup; null is then cached, so later calls skip the lookup.
               if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                  method = null;
               }
            } catch (Throwable e) {
               method = null;
            }

            this._preHandler = method;
         }

         Object result;
         if (method != null) {
            result = method.invoke(null);
         } else {
            result = null;
         }

         if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)result;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }
}
