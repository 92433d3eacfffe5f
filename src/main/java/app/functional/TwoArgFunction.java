package app.functional;

/**
 * 2つの入力値を受け取り1つの結果を返す関数型インターフェース。
 *
 * <p>{@link #apply(Object, Object)} を実装することで、2引数の変換・演算ロジックを定義する。</p>
 */

public interface TwoArgFunction<T1, T2, R> {

    /**
     * 2つの入力値を受け取り、対応する結果を返す。
     *
     * @param t1 第一引数
     * @param t2 第二引数
     * @return 処理結果
     */
    R apply(T1 t1, T2 t2);
}
