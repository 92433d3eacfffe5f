/*
 * Lists the kinds of API request the app can make, each tied to a two-character numeric code. The
 * codes come in bands: 01–09, 10–19, 20–25, 26 and 28, 30–42, 45–47 and 49, and a lone 90. Some
 * numbers, such as 27, 29, 43, 44 and 48, are not used by any constant. The constants have no
 * fields or methods of their own, so a caller can tell them apart only by identity, name() or
 * ordinal().
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.exception;

/**
 * APIのタイプ.
 */
public enum ApiRequestType {
    /** ログイン.               */ LOGIN("01"),
    /** ログアウト.             */ LOGOUT("02"),
    /** Push通知.               */ PUSH_NOTIFICATION("03"),
    /** 仮活性化.               */ PROVISIONAL_ACTIVATE("04"),
    /** コンテンツ取得.         */ GET_CONTENTS("05"),
    /** 死活監視.               */ LIFE_MONITORING("06"),
    /** コンテンツ登録.         */ REGISTER_CONTENTS("07"),
    /** カードリスト取得.       */ CARD_LIST("08"),
    /** 銀行口座情報取得.       */ AEON_BANK_ACCOUNT("09"),

    /** お支払い予定額取得.              */ AMOUNT_DUE("10"),
    /** ご利用明細取得.                  */ USAGE_STATEMENT("11"),
    /** ご利用可能額取得.                */ AVAILABLE_BALANCE("12"),
    /** リボ選択情報取得.                */ OFFER_REVOLVING_INFO("13"),
    /** リボ選択.                        */ OFFER_REVOLVING_REGISTER("14"),
    /** リボ解除情報取得.                */ CANCEL_REVOLVING_INFO("15"),
    /** リボ解除.                        */ CANCEL_REVOLVING_REGISTER("16"),
    /** デビットカードお支払い予定額取得. */ DEBIT_AMOUNT_DUE("17"),
    /** デビットカード引落し口座情報表示. */ DEBIT_CARD_WITHDRAW_BANK_ACCOUNT("18"),
    /** お支払い予定額合計取得.          */ AMOUNT_DUE_TOTAL("19"),

    /** クレジットカード登録処理.     */ CREDIT_CARD_REGISTER("20"),
    /** クレジットカード削除処理.     */ CREDIT_CARD_DELETE("21"),
    /** WAON登録処理.                 */ WAON_REGISTER("22"),
    /** WAON番号削除処理.             */ WAON_NO_DELETE("23"),
    /** パスワード変更APIリクエスト.   */ CHANGE_PASSWORD("24"),
    /** 四角ID変更.                   */ CHANGE_SQUARE_ID("25"),

    /** スクエア加入判定処理取得. */ SQUARE_ADMISSION_CHECK("26"),
    /** ときめきポイント残高取得. */ TOKIMEKI_POINT("28"),

    /** WAONポイント・電子マネー情報取得.    */ WAON_POINT("30"),
    /** WAONポイント・電子マネー履歴情報取得.*/ WAON_POINT_HISTORY("31"),

    /** WAON ポイント ・電子マネー情報取得.      */ NEW_WAON_POINT("32"),
    /** クーポン情報取得                        */ COUPON("33"),
    /** クーポン使用                            */ COUPON_USE("34"),
    /** クーポン画像取得.                        */ COUPON_IMAGE("35"),
    /** お知らせ取得(未認証).                   */ INFORMATIONS_NO_AUTH("36"),
    /** お知らせv1.                              */ INFORMATIONS_V1("37"),
    /** お知らせv2.                              */ INFORMATIONS_V2("38"),
    /** お知らせv3.                              */ INFORMATIONS_V3("39"),
    /** カード券面画像取得.                     */ CARD_FACE_IMANGE("40"),
    /** リアルタイムクーポン.                   */ REAL_TIME_COUPON("41"),
    /** APIログイントークン取得.                   */ LOGIN_TOKEN("42"),

    /** バーコードURL取得.                      */ BARCODE_URL("45"),
    /** VC登録.                                */ REGISTER_VC("46"),
    /** トラッキングID送信.                     */ AEON_TRACKING_ID("47"),
    /** パスワード変更.                         */ PASSWORD_IA("49"),

    /** データ暗号化.           */ ENCRYPTION("90");

    /**
     * Each constant hands its code string to this constructor, but the body is empty and the enum
     * declares no field, so nothing keeps the code after construction. The code appears only in
     * the constant's declaration, and no method on the enum can return it. Inserting a constant
     * changes the ordinal() of every constant below it, not its code.
     */
    ApiRequestType(String id) {
    }
}
