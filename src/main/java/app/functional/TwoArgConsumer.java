package app.functional;

/**
 * 要素を2つ受け取り、返り値なしで処理を行うための関数型インターフェース。
 *
 * <p>{@link #accept(Object, Object)} を実装することで、2引数コールバックを実現する。</p>
 */

public interface TwoArgConsumer<T1, T2> {
    /**
     * Nothing is returned, so results can only come out as side effects.
     */
    void accept(T1 value1, T2 value2);
}
