package app.functional;

/**
 * 1つの入力値を受け取り、1つの結果を返す関数型インターフェース。
 *
 * <p>{@link #apply(Object)} を実装することで、1つの入力から結果を生成する処理を定義する。</p>
 */

public interface OneArgFunction<T, R> {
    /**
     * 引数を受け取り、対応する結果を返す。
     *
     * @param value 入力値
     * @return 変換後の値
     */
    R apply(T value);
}
