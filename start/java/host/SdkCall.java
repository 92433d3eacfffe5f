package host;

import com.google.gson.Gson;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One public call of an SDK library, made as its caller would (the console's {@code fj}, {@code remit} and
 * {@code client}). The caller's values fill the call's other parameters in order, each converted to the parameter's
 * type as Gson converts JSON; a String that the caller left out is empty, a primitive its default, and anything else left out null, so the
 * SDK's own checks answer. Each callback parameter (an interface, or an Object when the command names the callback
 * type it takes) gets a printer that prints each call it gets as {@code callback <name> <each arg as JSON>}.
 */
final class SdkCall {
    private static final Gson GSON = new Gson();
    private final Method method;
    private final Object[] values;
    private final PrintStream out;
    private boolean callbacks;
    /** The first callback line printed; null until one comes. */
    final AtomicReference<String> first = new AtomicReference<>();

    SdkCall(Class<?> type, String name, List<?> args, Class<?> anyCallback, PrintStream out) {
        this.out = out;
        method = Arrays.stream(type.getMethods()).filter(m -> m.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no call " + name));
        Class<?>[] types = method.getParameterTypes();
        values = new Object[types.length];
        Iterator<?> given = args.iterator();
        for (int i = 0; i < types.length; i++) {
            Class<?> callback = types[i].isInterface() ? types[i] : types[i] == Object.class ? anyCallback : null;
            if (callback != null) {
                callbacks = true;
                values[i] = printer(callback);
            } else if (given.hasNext()) {
                values[i] = GSON.fromJson(GSON.toJsonTree(given.next()), method.getGenericParameterTypes()[i]);
            } else {
                values[i] = types[i] == String.class ? "" : types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
            }
        }
    }

    private Object printer(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "callback";
            }
            StringBuilder line = new StringBuilder("callback " + m.getName());
            for (Object o : a == null ? new Object[0] : a) line.append(' ').append(GSON.toJson(o));
            out.println(line);
            first.compareAndSet(null, line.toString());
            return null;
        });
    }

    /** Whether the call takes a callback. */
    boolean waits() {
        return callbacks;
    }

    /** Makes the call on target; a return value prints as {@code result <json>}. */
    void invoke(Object target) throws Exception {
        Object result = method.invoke(target, values);
        if (method.getReturnType() != void.class) out.println("result " + GSON.toJson(result));
    }

    /**
     * Then, as the caller's user: a call that takes pageCallback shows its page (the console starts the activity it
     * started; the top activity prints); another that takes callbacks waits for the first ({@code no callback} when none comes).
     */
    void answer(Console console, Class<?> pageCallback) throws Exception {
        if (Arrays.asList(method.getParameterTypes()).contains(pageCallback)) {
            console.settle();
            console.command("activity");
        } else if (callbacks) {
            if (!console.await(first)) out.println("no callback");
        } else {
            console.settle();
        }
    }
}
